/*
 * Binds ZuoYekuActivity's views for ButterKnife. The constructor assigns the title, the title bar
 * background, the summary text and the list to the activity's fields. It routes clicks on the back
 * view and the next button to onViewClicked through debouncing listeners. Both click views are
 * kept so unbind can detach their listeners, and unbind may only run once.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Objects;

public class ZuoYekuActivity_ViewBinding implements Unbinder {
    public ZuoYekuActivity target;
    public View view_rl;
    public View view_next;

    @UiThread
    public ZuoYekuActivity_ViewBinding(final ZuoYekuActivity zuoYekuActivity, View view) {
        this.target = zuoYekuActivity;
        // findRequiredView stops binding with an exception naming this description if the layout
        // lacks the id.
        View findRequiredView = Utils.findRequiredView(view, 2131362601, "field 'rlBack' and method 'onViewClicked'");
        Utils.castView(findRequiredView, 2131362601, "field 'rlBack'", RelativeLayout.class);
        // Throws a NullPointerException at once if no activity was passed, before any listener
        // that captures it is attached.
        Objects.requireNonNull(zuoYekuActivity);
        this.view_rl = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoYekuActivity.onViewClicked(v);
            }
        });
        zuoYekuActivity.centerTitle = (TextView) Utils.findRequiredViewAsType(view, 2131361937, "field 'centerTitle'", TextView.class);
        zuoYekuActivity.titlebarBgLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, 2131362797, "field 'titlebarBgLayout'", ConstraintLayout.class);
        // The name view is only required to exist and to be a TextView; the lookup result is not
        // stored anywhere.
        Utils.findRequiredViewAsType(view, 2131362811, "field 'topNameTv'", TextView.class);
        zuoYekuActivity.topCententTv = (TextView) Utils.findRequiredViewAsType(view, 2131362808, "field 'topCententTv'", TextView.class);
        zuoYekuActivity.zuoyeKuRv = (RecyclerView) Utils.findRequiredViewAsType(view, 2131362989, "field 'zuoyeKuRv'", RecyclerView.class);
        // This view is bound for its click alone, so no type check is done on it.
        View findRequiredView2 = Utils.findRequiredView(view, 2131362472, "method 'onViewClicked'");
        this.view_next = findRequiredView2;
        // Without this listener the next button would never reach onViewClicked, and the date
        // screen could not be opened.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoYekuActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZuoYekuActivity zuoYekuActivity = this.target;
        if (zuoYekuActivity != null) {
            this.target = null;
            zuoYekuActivity.centerTitle = null;
            zuoYekuActivity.titlebarBgLayout = null;
            zuoYekuActivity.topCententTv = null;
            zuoYekuActivity.zuoyeKuRv = null;
            // Removing each listener before dropping its view keeps the views from pointing back
            // at the activity.
            this.view_rl.setOnClickListener(null);
            this.view_rl = null;
            this.view_next.setOnClickListener(null);
            this.view_next = null;
            return;
        }
        // Only reached by a second unbind, after target was nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
