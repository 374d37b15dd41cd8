/*
 * Renders a list of ChiduBean items, one row each. Each row has a line view whose height
 * alternates with position, plus two labels showing getFenshu and getShilival. The labels are
 * coloured by the item's isTrue flag. createItemViewHolder inflates item_shilivl and
 * bindViewHolder fills it, while activity and inflater come from AFinalRecyclerViewAdapter.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.bean.ChiduBean;

import common.util.AppUtils;

//尺度结果adapter
public class ShiLiTestAdapter extends AFinalRecyclerViewAdapter {

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ViewGroup.LayoutParams lp = viewHolder.chidu_line.getLayoutParams();
        // Even positions get the 15dp height and odd ones 10dp, so positions 0, 1, 2 give 15, 10,
        // 15.
        if (position % 2 == 0) {
            lp.height = AppUtils.dp2px(activity, 15);
        } else {
            lp.height = AppUtils.dp2px(activity, 10);
        }
        // Writing the params back requests a new layout. Changing lp alone would not re-measure
        // the row.
        viewHolder.chidu_line.setLayoutParams(lp);
        // Both branches set both label colours, so a recycled holder never keeps the previous
        // item's colour.
        if (((ChiduBean) getItem(position)).isTrue()) {
            viewHolder.code_top_tb.setTextColor(activity.getColor(R.color.himgbg));
            viewHolder.code_bot_tb.setTextColor(activity.getColor(R.color.himgbg));
        } else {
            viewHolder.code_top_tb.setTextColor(activity.getColor(R.color.logoColor));
            viewHolder.code_bot_tb.setTextColor(activity.getColor(R.color.logoColor));
        }
        viewHolder.code_top_tb.setText("" + ((ChiduBean) getItem(position)).getFenshu());
        viewHolder.code_bot_tb.setText("" + ((ChiduBean) getItem(position)).getShilival());
    }


    public ShiLiTestAdapter(Activity activity) {
        super(activity);
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.chidu_line)
        public View chidu_line;
        @BindView(R.id.code_top_tb)
        public TextView code_top_tb;
        @BindView(R.id.code_bot_tb)
        public TextView code_bot_tb;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shilivl, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }
}
