/*
 * Connects Fragment1's layout to its fields and click handler. The constructor finds each required
 * view in source and assigns most of them to the fragment. For six clickable views it installs a
 * debouncing listener that forwards to onViewClicked, and it keeps each of those views in a field
 * here so unbind can detach it. unbind nulls the assigned fragment fields, then clears the
 * listeners; it may run once per binding.
 */
package com.example.tjtthepeople.custrom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.StatusBarHeightView;
import com.youth.banner.Banner;

public class Fragment1_ViewBinding implements Unbinder {
    public Fragment1 target;

    /**
     * Each field keeps one view that got a click listener: more_tv_click, jrzy_layout_work,
     * cv0122, clazzItem, testShiliCv and bmiCv, in the order they are assigned below.
     */
    public View view2131362420;
    public View view2131362329;
    public View view2131362026;
    public View view2131362011;
    public View view2131362012;
    public View view2131362013;

    @UiThread
    public Fragment1_ViewBinding(Fragment1 target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
        // more_tv_click has no fragment field, so castView only checks that the view is a
        // TextView; the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.more_tv_click, "field 'more_tv_click' and method 'onViewClicked'");
        Utils.castView(view, R.id.more_tv_click, "field 'more_tv_click'", TextView.class);
        view2131362420 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still pending on the main thread, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // jrzy_layout_nowork, and further down mDefaultBanner, are looked up only so that a layout
        // lacking them fails here; neither is stored.
        Utils.findRequiredViewAsType(source, R.id.jrzy_layout_nowork, "field 'jrzy_layout_nowork'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.jrzy_layout_work, "field 'jrzy_layout_work' and method 'onViewClicked'");
        target.jrzy_layout_work = Utils.castView(view, R.id.jrzy_layout_work, "field 'jrzy_layout_work'", RelativeLayout.class);
        view2131362329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
        target.tv_work_time = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);
        target.tv_work_state = Utils.findRequiredViewAsType(source, R.id.tv_work_state, "field 'tv_work_state'", TextView.class);
        target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebarBgLayout, "field 'titlebarBgLayout'", ConstraintLayout.class);
        target.jrzy_tv_Layout = Utils.findRequiredViewAsType(source, R.id.jrzy_tv_Layout, "field 'jrzy_tv_Layout'", ConstraintLayout.class);
        target.const_layout = Utils.findRequiredViewAsType(source, R.id.const_layout, "field 'const_layout'", ConstraintLayout.class);
        target.c1_scrollView = Utils.findRequiredViewAsType(source, R.id.c1_scrollView, "field 'c1_scrollView'", NestedScrollView.class);
        target.main_StatusBarHeightView = Utils.findRequiredViewAsType(source, R.id.main_StatusBarHeightView, "field 'main_StatusBarHeightView'", StatusBarHeightView.class);
        // title_bar is kept as a plain View, matching the field's type, so no cast is done.
        target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
        Utils.findRequiredView(source, R.id.mDefaultBanner, "field 'mDefaultBanner'");
        view = Utils.findRequiredView(source, R.id.cv0122, "field 'cv0122' and method 'onViewClicked'");
        target.cv0122 = Utils.castView(view, R.id.cv0122, "field 'cv0122'", ConstraintLayout.class);
        view2131362026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cv0011_tv_clazz = Utils.findRequiredViewAsType(source, R.id.cv0011_tv_clazz, "field 'cv0011_tv_clazz'", TextView.class);
        target.cv0011_tv_time = Utils.findRequiredViewAsType(source, R.id.cv0011_tv_time, "field 'cv0011_tv_time'", TextView.class);
        target.cv0011_tv_title = Utils.findRequiredViewAsType(source, R.id.cv0011_tv_title, "field 'cv0011_tv_title'", TextView.class);
        target.cv0011_tv_text = Utils.findRequiredViewAsType(source, R.id.cv0011_tv_text, "field 'cv0011_tv_text'", TextView.class);
        target.cv0011_iv_icon = Utils.findRequiredViewAsType(source, R.id.cv0011_iv_icon, "field 'cv0011_iv_icon'", ImageView.class);
        target.cv0011_iv_dot = Utils.findRequiredViewAsType(source, R.id.cv0011_iv_dot, "field 'cv0011_iv_dot'", ImageView.class);
        // clazzItem, testShiliCv and bmiCv have only a click handler and no field, so they are
        // found without a cast.
        view = Utils.findRequiredView(source, R.id.clazzItem, "method 'onViewClicked'");
        view2131362011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.testShiliCv, "method 'onViewClicked'");
        view2131362012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bmiCv, "method 'onViewClicked'");
        view2131362013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Fragment1 target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields assigned in the constructor are reset; homework, clazz and the measured
        // heights keep their values.
        target.banner = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.jrzy_layout_work = null;
        target.tv_work_title = null;
        target.tv_work_time = null;
        target.tv_work_state = null;
        target.titlebarBgLayout = null;
        target.jrzy_tv_Layout = null;
        target.const_layout = null;
        target.c1_scrollView = null;
        target.main_StatusBarHeightView = null;
        target.title_bar = null;
        target.cv0122 = null;
        target.cv0011_tv_clazz = null;
        target.cv0011_tv_time = null;
        target.cv0011_tv_title = null;
        target.cv0011_tv_text = null;
        target.cv0011_iv_icon = null;
        target.cv0011_iv_dot = null;

        // Each listener captures the fragment, so removing them drops the views' reference to it;
        // the stored views are then released as well.
        view2131362420.setOnClickListener(null);
        view2131362420 = null;
        view2131362329.setOnClickListener(null);
        view2131362329 = null;
        view2131362026.setOnClickListener(null);
        view2131362026 = null;
        view2131362011.setOnClickListener(null);
        view2131362011 = null;
        view2131362012.setOnClickListener(null);
        view2131362012 = null;
        view2131362013.setOnClickListener(null);
        view2131362013 = null;
    }
}
