/*
 * Fills a ZuoYeRecordAdapter row holder from its item view. The constructor finds each required
 * view by id and stores four of them on the holder, and unbind sets those four fields back to
 * null. MyViewHolder's ButterKnife.bind call creates it. unbind may run only once, because it
 * clears target first and a second call throws.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ZuoYeRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ZuoYeRecordAdapter.MyViewHolder target;

    @UiThread
    public ZuoYeRecordAdapter$MyViewHolder_ViewBinding(ZuoYeRecordAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.cr2_tv_time, "field 'timeTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.cr2_tv_state, "field 'stateTv'", TextView.class);
        // The card view is looked up but not kept, so the row layout must still contain
        // main_tab_item_cv or binding fails here.
        Utils.findRequiredViewAsType(source, R.id.main_tab_item_cv, "field 'mainTabItemCv'", CardView.class);
        target.homeItemClick = Utils.findRequiredViewAsType(source, R.id.homeItemClick, "field 'homeItemClick'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZuoYeRecordAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.timeTv = null;
        target.stateTv = null;
        target.homeItemClick = null;
    }
}
