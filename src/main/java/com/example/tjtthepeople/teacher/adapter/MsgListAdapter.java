/*
 * Inflates msg_list_item_layout for every message row. On bind it only makes the whole row
 * clickable, reporting the row position and its item to the inherited listener; no row content is
 * filled in here. Positions map directly to data indices.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;

public class MsgListAdapter extends AFinalRecyclerViewAdapter {
    public MsgListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.msg_list_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        /**
         * The inflated row, kept so that bindViewHolder can attach the row-wide click listener.
         */
        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The ButterKnife binding still checks that the row's required children exist, even
            // though this holder keeps none of them.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

    }
}
