/*
 * Connects a TeacherFragment2 to its inflated layout. The constructor finds eight required views
 * under the source view and stores them in the fragment's fields. For the three clickable ones, it
 * also keeps the view here and installs a listener that forwards to the fragment's onViewClicked.
 * unbind reverses this once: it nulls the fragment's fields, detaches the three listeners and
 * releases the kept views, and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherFragment2_ViewBinding implements Unbinder {
    public TeacherFragment2 target;
    /**
     * These three View fields exist only so unbind can remove the listeners later.
     */
    public View f3CpTvView;
    public View f3AiTvView;
    public View nextButView;

    @UiThread
    public TeacherFragment2_ViewBinding(final TeacherFragment2 target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // type, so a layout missing any of these fails here; the quoted text names the field in
        // that error.
        target.main_SmartRefresh = Utils.findRequiredViewAsType(source, R.id.main_SmartRefresh, "field 'main_SmartRefresh'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.f3_cp_tv, "field 'f3CpTv' and method 'onViewClicked'");
        target.f3CpTv = Utils.castView(view, R.id.f3_cp_tv, "field 'f3CpTv'", TextView.class);
        this.f3CpTvView = view;
        // The debouncing listener ignores rapid repeat clicks, then hands the view to
        // onViewClicked, which tells the three buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.f3_ai_tv, "field 'f3AiTv' and method 'onViewClicked'");
        target.f3AiTv = Utils.castView(view2, R.id.f3_ai_tv, "field 'f3AiTv'", TextView.class);
        this.f3AiTvView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zuoyeRv = Utils.findRequiredViewAsType(source, R.id.zuoye_rv, "field 'zuoyeRv'", RecyclerView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.next_but, "field 'next_but' and method 'onViewClicked'");
        target.next_but = Utils.castView(view3, R.id.next_but, "field 'next_but'", TextView.class);
        this.nextButView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherFragment2 target = this.target;
        // target doubles as the bound flag: it is null only after an earlier unbind, so a repeated
        // call is refused before it touches released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.main_SmartRefresh = null;
        target.f3CpTv = null;
        target.f3AiTv = null;
        target.zuoyeRv = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.next_but = null;
        target.titlebarBgLayout = null;
        // Each listener captures the fragment through the final target parameter; clearing it
        // stops a surviving view from keeping the fragment reachable.
        this.f3CpTvView.setOnClickListener(null);
        this.f3CpTvView = null;
        this.f3AiTvView.setOnClickListener(null);
        this.f3AiTvView = null;
        this.nextButView.setOnClickListener(null);
        this.nextButView = null;
    }
}
