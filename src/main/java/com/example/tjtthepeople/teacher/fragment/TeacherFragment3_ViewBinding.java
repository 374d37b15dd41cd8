/*
 * Connects a TeacherFragment3 to its layout. The constructor finds nine required views and stores
 * them in the fragment's fields. Six of them are tappable: the back view, the three filter tabs,
 * and the day and class labels. Each of these gets a listener that forwards to onViewClicked, and
 * the view is kept here. unbind runs once: it clears the fragment's fields, then removes the six
 * listeners and releases the kept views.
 */
package com.example.tjtthepeople.teacher.fragment;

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

import com.example.tjtthepeople.R;

public class TeacherFragment3_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    public TeacherFragment3 target;
    /**
     * These View fields exist so unbind can detach listeners; the fragment's typed fields point at
     * the same views.
     */
    public View f3CpTvView;
    public View f3AiTvView;
    public View weiduTvView;
    public View gonggaoTvView;
    public View sixingTvView;
    public View rlBackView;

    @UiThread
    public TeacherFragment3_ViewBinding(final TeacherFragment3 target, View source) {
        this.target = target;
        // findRequiredView throws an error naming the field and method if the id is missing under
        // source; castView then checks that the view has the expected type.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        this.rlBackView = view;
        // Every listener calls the same onViewClicked, which dispatches on the view id, so any new
        // clickable view also needs a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.sixing_tv, "field 'sixingTv' and method 'onViewClicked'");
        target.sixingTv = Utils.castView(view2, R.id.sixing_tv, "field 'sixingTv'", TextView.class);
        this.sixingTvView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.gonggao_tv, "field 'gonggaoTv' and method 'onViewClicked'");
        target.gonggaoTv = Utils.castView(view3, R.id.gonggao_tv, "field 'gonggaoTv'", TextView.class);
        this.gonggaoTvView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.weidu_tv, "field 'weiduTv' and method 'onViewClicked'");
        target.weiduTv = Utils.castView(view4, R.id.weidu_tv, "field 'weiduTv'", TextView.class);
        this.weiduTvView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.kcRv = Utils.findRequiredViewAsType(source, R.id.kc_rv, "field 'kcRv'", RecyclerView.class);
        View view5 = Utils.findRequiredView(source, R.id.f3_ai_tv, "field 'f3_ai_tv' and method 'onViewClicked'");
        target.f3_ai_tv = Utils.castView(view5, R.id.f3_ai_tv, "field 'f3_ai_tv'", TextView.class);
        this.f3AiTvView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.f3_cp_tv, "field 'f3_cp_tv' and method 'onViewClicked'");
        target.f3_cp_tv = Utils.castView(view6, R.id.f3_cp_tv, "field 'f3_cp_tv'", TextView.class);
        this.f3CpTvView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherFragment3 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a repeated unbind throws at the check above before any
        // released field is touched.
        this.target = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.titlebarBgLayout = null;
        target.sixingTv = null;
        target.gonggaoTv = null;
        target.weiduTv = null;
        target.kcRv = null;
        target.f3_ai_tv = null;
        target.f3_cp_tv = null;
        // The listeners capture the fragment through target; removing them stops views kept alive
        // elsewhere from holding the fragment.
        this.rlBackView.setOnClickListener(null);
        this.rlBackView = null;
        this.sixingTvView.setOnClickListener(null);
        this.sixingTvView = null;
        this.gonggaoTvView.setOnClickListener(null);
        this.gonggaoTvView = null;
        this.weiduTvView.setOnClickListener(null);
        this.weiduTvView = null;
        this.f3AiTvView.setOnClickListener(null);
        this.f3AiTvView = null;
        this.f3CpTvView.setOnClickListener(null);
        this.f3CpTvView = null;
    }
}
