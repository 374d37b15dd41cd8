/*
 * Shows Homework items as rows in a list. createItemViewHolder inflates the row layout, and
 * MyViewHolder binds its views. bindViewHolder then fills in the name, a start-to-end date range
 * and a finished or unfinished label from the item at that position. A tap on a row's
 * homeItemClick area goes to the base adapter's listener.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.module.homework.data.Homework;

import java.text.SimpleDateFormat;

public class ZuoYeRecordAdapter extends AFinalRecyclerViewAdapter {

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public ZuoYeRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        Homework homework = (Homework) getItem(position);
        h.titleBar.setText(homework.getName());
        // Both ends are formatted with the shared yyyy-MM-dd instance and joined by " - ".
        String time = dateFormat.format(homework.getStartTime()) + " - " + dateFormat.format(homework.getEndTime());
        h.timeTv.setText(time);
        // Boolean.TRUE.equals treats a null finished flag like false, so the unfinished label is
        // shown.
        h.stateTv.setText(Boolean.TRUE.equals(homework.getFinished()) ? "已完成" : "未完成");
        h.homeItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, and the item is fetched again when
                // the click happens.
                listener.onItemClick(v, position, getItem(position));
            }
        });
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new MyViewHolder(inflater.inflate(R.layout.main_tab_item_clock_2, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.homeItemClick)
        public ConstraintLayout homeItemClick;
        @BindView(R.id.cr2_tv_state)
        public TextView stateTv;
        @BindView(R.id.cr2_tv_time)
        public TextView timeTv;
        @BindView(R.id.title_bar)
        public TextView titleBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
