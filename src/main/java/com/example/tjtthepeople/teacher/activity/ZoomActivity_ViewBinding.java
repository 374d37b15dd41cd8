/*
 * Connects ZoomActivity's title, list and refresh views in the inflated layout to its fields, and
 * routes taps on the rightTitle and back views to onViewClicked. unbind reverses this once: it
 * clears those fields and detaches both listeners.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZoomActivity_ViewBinding implements Unbinder {
    public ZoomActivity activity;
    public View rightTitleView;
    public View backView;

    /**
     * Must run on the UI thread. Any id missing from view makes findRequiredView throw with the
     * description string, so a layout without one of these views fails at bind time.
     */
    @UiThread
    public ZoomActivity_ViewBinding(ZoomActivity activity, View view) {
        this.activity = activity;
        activity.centerTitle = Utils.findRequiredViewAsType(view, 2131361937, "field 'centerTitle'", TextView.class);
        View viewFindRequiredView = Utils.findRequiredView(view, 2131362597, "field 'rightTitle' and method 'onViewClicked'");
        activity.rightTitle = Utils.castView(viewFindRequiredView, 2131362597, "field 'rightTitle'", TextView.class);
        this.rightTitleView = viewFindRequiredView;
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        activity.myUploadListRv = Utils.findRequiredViewAsType(view, 2131362454, "field 'myUploadListRv'", NotRecordRecyclerView.class);
        activity.mainSmartRefresh = Utils.findRequiredViewAsType(view, 2131362374, "field 'mainSmartRefresh'", SmartRefreshLayout.class);
        // The back view is looked up only to attach its click listener; the activity has no field
        // for it, so this class keeps it for unbind.
        View viewFindRequiredView2 = Utils.findRequiredView(view, 2131362601, "method 'onViewClicked'");
        this.backView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
    }

    /**
     * Clearing this.activity first makes a repeated call throw. Clearing the fields and listeners
     * then drops the references between the views and the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        ZoomActivity activity2 = this.activity;
        if (activity2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity2.centerTitle = null;
        activity2.rightTitle = null;
        activity2.myUploadListRv = null;
        activity2.mainSmartRefresh = null;
        this.rightTitleView.setOnClickListener(null);
        this.rightTitleView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
