/*
 * Connects OrtherActivity's fields to views found under a layout root and routes clicks on
 * back_btn_iv and img_right into onViewClicked through debouncing listeners. Both clickable views
 * are kept so unbind can remove their listeners after clearing the activity's fields. Unbinding
 * twice throws.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;

public class OrtherActivity_ViewBinding implements Unbinder {
    public OrtherActivity target;

    public View viewBack;
    public View viewRight;

    @UiThread
    public OrtherActivity_ViewBinding(final OrtherActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "field 'rlBack' and method 'onViewClicked'");
        // Only checks that back_btn_iv is a RelativeLayout, throwing otherwise. The cast result is
        // not stored on the activity.
        Utils.castView(view, R.id.back_btn_iv, "field 'rlBack'", RelativeLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
        target.f2Kecrv = Utils.findRequiredViewAsType(source, R.id.f2_kecrv, "field 'f2Kecrv'", NotRecordRecyclerView.class);
        // img_right gets a click listener even though onViewClicked does nothing for it.
        view = Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'");
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrtherActivity target = this.target;
        // A second unbind throws instead of clearing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitle = null;
        target.titlebarBgLayout = null;
        target.f2Kecrv = null;

        // Detaching the listeners stops the views from keeping a reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
