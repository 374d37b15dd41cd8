/*
 * Base class for data-bound screens. onCreate registers the activity in ActivityStack, sends users
 * without a logged-in AccountSession to StartActivity, then sets the status bar colour and layout
 * flags, inflates the layout from getLayoutId into binding and finally calls initView. Subclasses
 * supply getLayoutId and initView, and binding is only ready by the time initView runs. Closing
 * the screen plays a backward slide, launches from fragments play a forward slide, and pausing
 * hides the keyboard of a focused EditText.
 */
package com.ralrobex.tjt.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.StartActivity;

import app.storage.AccountSession;
import app.activity.ActivityStack;

import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends FragmentActivity {
    public String className;

    public T binding;


    public int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Positive, so onCreate applies the colour unless a subclass overrides getStatusBarColor to
     * return zero or less.
     */
    public final int statusBarColor = 2131099700;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override

    public void finish() {
        super.finish();
        // Backward slide, the reverse of the forward slide played when an activity is launched
        // from a fragment.
        this.overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the login check, so an activity that is redirected to the start screen
        // is also added.
        ActivityStack.instance.activities.add(this);

        // Without an active session, go back to the start screen
        if (!AccountSession.isLoggedIn()) {
            startActivity(new Intent(getApplicationContext(), StartActivity.class));
            finish();
            // Returning here leaves binding null and skips initView, so subclass code must not
            // rely on either on this path.
            return;
        }

        if (getStatusBarColor() > 0) {
            AppUtils.setStatusBarColor(this, getStatusBarColor());
        }

        // Lay out the content behind the system bars
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        this.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        if (this.binding != null && binding.getRoot() != null)
            this.binding.getRoot().setFitsSystemWindows(true);
        // Must come before initView, which works with the inflated binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        className = this.getClass().getName();

        initView();
    }


    @Override
    public void onPause() {
        super.onPause();


        // When an EditText holds focus, it loses focus and the soft keyboard is hidden, so the
        // keyboard does not stay up once the screen is paused.
        View currentFocus = this.getWindow().getDecorView().getRootView().findFocus();
        if (currentFocus != null && currentFocus instanceof EditText) {
            EditText editText = (EditText) currentFocus;
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode ) {
        // Throws if fragment is null, before any launch or animation happens.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super.startActivityFromFragment(fragment, intent,requestCode);
        this.overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.activity_slide_out_from_left);
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super.startActivityFromFragment(fragment, intent,requestCode, null);
        this.overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.activity_slide_out_from_left);

    }
}
