/*
 * Binds TeacherFragment1's view fields to views in its inflated layout, and clears them again on
 * unbind. The constructor must run before the fragment's loadData, because loadData reads these
 * fields. unbind may run once per binding. Views the fragment builds itself, such as the pager
 * pages and the views inside them, are not part of this binding.
 */
package com.example.tjtthepeople.teacher.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.example.tjtthepeople.view.StatusBarHeightView;

public class TeacherFragment1_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbind. null means the bindings were already cleared.
     */
    public TeacherFragment1 target;

    /**
     * Looks up every bound view under source. findRequiredViewAsType throws IllegalStateException
     * naming the field when an id is missing or the view has a different class. So each id here
     * must exist in the fragment's layout with the stated class.
     */
    @UiThread
    public TeacherFragment1_ViewBinding(TeacherFragment1 target, View source) {
        this.target = target;

        target.itemRv = Utils.findRequiredViewAsType(source, R.id.teacher_mian_item_rv, "field 'itemRv'", NotRecordRecyclerView.class);
        // These three lookups keep their results only in local variables. Their effect is that the
        // layout must contain these ids as TextViews.
        TextView xiesheng_zongshu_tv = Utils.findRequiredViewAsType(source, R.id.xiesheng_zongshu_tv, "field 'xieshengzongshuTv'", TextView.class);
        TextView banjizongshuTv = Utils.findRequiredViewAsType(source, R.id.banjizongshu_tv, "field 'banjizongshuTv'", TextView.class);
        TextView shipingzongshu_tv = Utils.findRequiredViewAsType(source, R.id.shipingzongshu_tv, "field 'shipingzongshuTv'", TextView.class);
        target.xueshengNum = Utils.findRequiredViewAsType(source, R.id.teacher_f1_xuesheng_num, "field 'xueshengNum'", TextView.class);
        target.banjiNum = Utils.findRequiredViewAsType(source, R.id.banji_num, "field 'banjiNum'", TextView.class);
        target.shipingNum = Utils.findRequiredViewAsType(source, R.id.shiping_num, "field 'shipingNum'", TextView.class);
        target.baifenbiNanTv = Utils.findRequiredViewAsType(source, R.id.nan_baifenbi_tv, "field 'baifenbiNanTv'", TextView.class);
        target.baifenbiNvTv = Utils.findRequiredViewAsType(source, R.id.nv_baifenbi_tv, "field 'baifenbiNvTv'", TextView.class);
        target.zhuyiliProgress = Utils.findRequiredViewAsType(source, R.id.zhuyili_progress, "field 'zhuyiliProgress'", ProgressBar.class);
        target.nanNumTv = Utils.findRequiredViewAsType(source, R.id.teacher_f1_nan_num, "field 'nanNumTv'", TextView.class);
        target.nvNumTv = Utils.findRequiredViewAsType(source, R.id.teacher_f1_nv_num, "field 'nvNumTv'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_bg_layout, "field 'titlebarBgLayout'", ConstraintLayout.class);
        target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", ViewPager.class);
        target.c1_scrollView = Utils.findRequiredViewAsType(source, R.id.c1_scrollView, "field 'c1_scrollView'", NestedScrollView.class);
        target.main_StatusBarHeightView = Utils.findRequiredViewAsType(source, R.id.main_StatusBarHeightView, "field 'main_StatusBarHeightView'", StatusBarHeightView.class);
        // title_bar is bound as a plain View, so only its presence is checked, not its class.
        target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    }

    /**
     * Clears target before the fields, so a second call finds null and throws instead of running
     * again.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeacherFragment1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls each bound field so the fragment no longer holds views from the destroyed layout.
        // Any code that reads these fields after this point, including network callbacks that
        // arrive late, gets null.
        target.itemRv = null;
        target.xueshengNum = null;
        target.banjiNum = null;
        target.shipingNum = null;
        target.baifenbiNanTv = null;
        target.baifenbiNvTv = null;
        target.zhuyiliProgress = null;
        target.nanNumTv = null;
        target.nvNumTv = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.titlebarBgLayout = null;
        target.top_layout = null;
        target.c1_scrollView = null;
        target.main_StatusBarHeightView = null;
        target.title_bar = null;
    }
}
