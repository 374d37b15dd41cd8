/*
 * Lists QuizItem.Item entries by name, with a state icon that shows whether the item has a score
 * value. A row click sends the position and item to the adapter's listener.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.module.stat.data.QuizItem;

public class RecordItemAdapter extends AFinalRecyclerViewAdapter {
    public RecordItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new RecordItemAdapter.MyViewHolder(inflater.inflate(R.layout.item_quiz_execute_list, parent, false));
    }


    /**
     * Holds one row's state icon and title, filled by ButterKnife.bind; itemView is kept for the
     * click handler.
     */
    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.state_iv)
        public ImageView stateIv;
        @BindView(R.id.title_tv)
        public TextView titleTv;


        public View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        RecordItemAdapter.MyViewHolder holder1 = (RecordItemAdapter.MyViewHolder) holder;

        // The click handler is replaced on every bind so it carries the position being bound.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });

        QuizItem.Item item = (QuizItem.Item) getItem(position);

        holder1.titleTv.setText(item.getName());


        // The unsubmitted icon is shown when the score object or its value is null; only a
        // non-null value picks the submitted icon. Example: a score with a null value still counts
        // as unsubmitted. Both branches set a drawable, so a recycled row never keeps the previous
        // icon.
        if (item.getScore() == null || item.getScore().getValue() == null) {
            holder1.stateIv.setImageDrawable(activity.getDrawable(R.mipmap.quiz_icon_execute_unsubmit));
        } else {
            holder1.stateIv.setImageDrawable(activity.getDrawable(R.mipmap.quiz_icon_execute_submit));
        }
    }
}
