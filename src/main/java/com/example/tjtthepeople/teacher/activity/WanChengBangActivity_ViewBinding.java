/*
 * Connects the views of a WanChengBangActivity layout to that activity and sends their clicks back
 * to it. The constructor looks up every view in the given root by id and stores some of them in
 * the activity's fields. It gives each clickable view its own listener, and every one of them
 * calls activity.onViewClicked, which has to tell them apart by view id. The clickable views are
 * also kept here so unbind can detach their listeners; unbind clears everything and may run only
 * once per binding.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WanChengBangActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats that null as its marker that the binding is already
     * cleared.
     */
    public WanChengBangActivity activity;
    /**
     * Each of these holds a clickable view only so unbind can remove its listener; the activity
     * gets no field for rlBack, riTv, zhouTv or yueTv.
     */
    public View rlBackView;
    public View f3CpView;
    public View f3AiView;
    public View riView;
    public View zhouView;
    public View yueView;
    public View startTimeView;
    public View endTimeView;

    /**
     * Must run on the UI thread. Each findRequiredView call throws, with the description string in
     * its message, when the id is absent from view, so a layout missing any of these views fails
     * here instead of leaving a null field.
     */
    @UiThread
    public WanChengBangActivity_ViewBinding(WanChengBangActivity activity, View view) {
        this.activity = activity;
        View viewFindRequiredView = Utils.findRequiredView(view, 2131362601, "field 'rlBack' and method 'onViewClicked'");
        // The cast result is discarded: this only checks that the view is a RelativeLayout.
        Utils.castView(viewFindRequiredView, 2131362601, "field 'rlBack'", RelativeLayout.class);
        this.rlBackView = viewFindRequiredView;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled it after a previous debounced click, so a fast double tap calls onViewClicked
        // once.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        activity.centerTitle = Utils.findRequiredViewAsType(view, 2131361937, "field 'centerTitle'", TextView.class);
        // This view is only checked to exist and to be a ConstraintLayout; no reference is kept.
        Utils.findRequiredViewAsType(view, 2131362797, "field 'titlebarBgLayout'", ConstraintLayout.class);
        View viewFindRequiredView2 = Utils.findRequiredView(view, 2131362155, "field 'f3CpTv' and method 'onViewClicked'");
        activity.f3CpTv = Utils.castView(viewFindRequiredView2, 2131362155, "field 'f3CpTv'", TextView.class);
        this.f3CpView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        View viewFindRequiredView3 = Utils.findRequiredView(view, 2131362153, "field 'f3AiTv' and method 'onViewClicked'");
        activity.f3AiTv = Utils.castView(viewFindRequiredView3, 2131362153, "field 'f3AiTv'", TextView.class);
        this.f3AiView = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        View viewFindRequiredView4 = Utils.findRequiredView(view, 2131362591, "field 'riTv' and method 'onViewClicked'");
        // riTv, zhouTv and yueTv are type-checked but not stored, so the activity reaches them
        // only through the View passed to onViewClicked.
        Utils.castView(viewFindRequiredView4, 2131362591, "field 'riTv'", TextView.class);
        this.riView = viewFindRequiredView4;
        viewFindRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        View viewFindRequiredView5 = Utils.findRequiredView(view, 2131362978, "field 'zhouTv' and method 'onViewClicked'");
        Utils.castView(viewFindRequiredView5, 2131362978, "field 'zhouTv'", TextView.class);
        this.zhouView = viewFindRequiredView5;
        viewFindRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        View viewFindRequiredView6 = Utils.findRequiredView(view, 2131362971, "field 'yueTv' and method 'onViewClicked'");
        Utils.castView(viewFindRequiredView6, 2131362971, "field 'yueTv'", TextView.class);
        this.yueView = viewFindRequiredView6;
        viewFindRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        View viewFindRequiredView7 = Utils.findRequiredView(view, 2131362700, "field 'startTimeTv' and method 'onViewClicked'");
        activity.startTimeTv = Utils.castView(viewFindRequiredView7, 2131362700, "field 'startTimeTv'", TextView.class);
        this.startTimeView = viewFindRequiredView7;
        viewFindRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        View viewFindRequiredView8 = Utils.findRequiredView(view, 2131362093, "field 'endTimeTv' and method 'onViewClicked'");
        activity.endTimeTv = Utils.castView(viewFindRequiredView8, 2131362093, "field 'endTimeTv'", TextView.class);
        this.endTimeView = viewFindRequiredView8;
        viewFindRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onViewClicked(view2);
            }
        });
        // The remaining views get no click handling; findRequiredViewAsType looks up and casts in
        // one step.
        activity.kcRv = Utils.findRequiredViewAsType(view, 2131362334, "field 'kcRv'", RecyclerView.class);
        activity.zuo_iv = Utils.findRequiredViewAsType(view, 2131362987, "field 'zuo_iv'", ImageView.class);
        activity.zhong_iv = Utils.findRequiredViewAsType(view, 2131362977, "field 'zhong_iv'", ImageView.class);
        activity.you_iv = Utils.findRequiredViewAsType(view, 2131362965, "field 'you_iv'", ImageView.class);
    }

    /**
     * Clearing this.activity first means a second call hits the IllegalStateException. The method
     * then clears the activity's bound view fields and detaches every listener set in the
     * constructor, so the activity's bound fields must not be used after it returns. Overrides
     * must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        WanChengBangActivity activity2 = this.activity;
        if (activity2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity2.centerTitle = null;
        activity2.f3CpTv = null;
        activity2.f3AiTv = null;
        activity2.startTimeTv = null;
        activity2.endTimeTv = null;
        activity2.kcRv = null;
        activity2.zuo_iv = null;
        activity2.zhong_iv = null;
        activity2.you_iv = null;
        // Each listener captures the activity, so removing it cuts the reference from the view
        // back to the activity.
        this.rlBackView.setOnClickListener(null);
        this.rlBackView = null;
        this.f3CpView.setOnClickListener(null);
        this.f3CpView = null;
        this.f3AiView.setOnClickListener(null);
        this.f3AiView = null;
        this.riView.setOnClickListener(null);
        this.riView = null;
        this.zhouView.setOnClickListener(null);
        this.zhouView = null;
        this.yueView.setOnClickListener(null);
        this.yueView = null;
        this.startTimeView.setOnClickListener(null);
        this.startTimeView = null;
        this.endTimeView.setOnClickListener(null);
        this.endTimeView = null;
    }
}
