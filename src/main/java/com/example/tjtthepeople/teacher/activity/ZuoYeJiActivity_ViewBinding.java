/*
 * Connects ZuoYeJiActivity to its inflated layout for ButterKnife. The constructor finds each
 * required view by id and stores the refresh layout, the title and the list into the activity's
 * fields. It routes clicks on both the next view and the back view to the activity's single
 * onViewClicked. The two click views are kept here only so unbind can detach their listeners.
 * unbind may run once; after it, the activity's view fields are null again.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuoYeJiActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value here is what lets unbind proceed.
     */
    public ZuoYeJiActivity target;
    public View view_next;
    public View view_rl;

    @UiThread
    public ZuoYeJiActivity_ViewBinding(final ZuoYeJiActivity zuoYeJiActivity, View view) {
        this.target = zuoYeJiActivity;
        zuoYeJiActivity.main_SmartRefresh = (SmartRefreshLayout) Utils.findRequiredViewAsType(view, 2131362374, "field 'main_SmartRefresh'", SmartRefreshLayout.class);
        // findRequiredView throws an exception naming this description string if the id is absent
        // from the layout, so a layout change breaks binding when the screen opens rather than
        // later.
        View findRequiredView = Utils.findRequiredView(view, 2131362472, "field 'nextBut' and method 'onViewClicked'");
        // The cast only checks the view's type; the view is not stored on the activity, only in
        // this binding.
        Utils.castView(findRequiredView, 2131362472, "field 'nextBut'", TextView.class);
        this.view_next = findRequiredView;
        // The debouncing listener drops a repeat click that arrives before the first has finished
        // dispatching, so a double tap does not reach onViewClicked twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoYeJiActivity.onViewClicked(v);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, 2131362601, "field 'rlBack' and method 'onViewClicked'");
        Utils.castView(findRequiredView2, 2131362601, "field 'rlBack'", RelativeLayout.class);
        this.view_rl = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoYeJiActivity.onViewClicked(v);
            }
        });
        zuoYeJiActivity.centerTitle = (TextView) Utils.findRequiredViewAsType(view, 2131361937, "field 'centerTitle'", TextView.class);
        zuoYeJiActivity.zuoyeKuRv = (RecyclerView) Utils.findRequiredViewAsType(view, 2131362989, "field 'zuoyeKuRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZuoYeJiActivity zuoYeJiActivity = this.target;
        if (zuoYeJiActivity != null) {
            this.target = null;
            zuoYeJiActivity.main_SmartRefresh = null;
            zuoYeJiActivity.centerTitle = null;
            zuoYeJiActivity.zuoyeKuRv = null;
            // Each listener is removed before its view reference is dropped, so the view no longer
            // reaches the activity through the anonymous listener.
            this.view_next.setOnClickListener(null);
            this.view_next = null;
            this.view_rl.setOnClickListener(null);
            this.view_rl = null;
            return;
        }
        // Reached on a second unbind call, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
