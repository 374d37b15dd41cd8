/*
 * Lists VideoBean items, each with a name and a selected or unselected icon, using the
 * kecheng_ku_item row layout. Both the info text and the select icon pass taps to the shared
 * listener with the same position and item, so the listener must tell them apart by the clicked
 * view. The selection state is read from each item and only drawn here.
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
import com.ralrobex.tjt.module.common.data.VideoBean;

public class ZuoYeJiListAdapter extends AFinalRecyclerViewAdapter {

    public ZuoYeJiListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // No header shifting happens here: the adapter position is used directly as the data
        // index.
        final int itemPosition = position;
        myViewHolder.look_zuoyeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, itemPosition, getItem(itemPosition));
            }
        });

        myViewHolder.selectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, itemPosition, getItem(itemPosition));

            }
        });
        VideoBean courseMyCollectionBean = (VideoBean) getItem(position);


        myViewHolder.nameTv.setText(courseMyCollectionBean.getName());

        // A null select flag counts as unselected and draws the weixuanze icon.
        if (Boolean.TRUE.equals(courseMyCollectionBean.getSelect())) {
            myViewHolder.selectTv.setImageDrawable(activity.getDrawable(R.drawable.xuanze));
        } else {
            myViewHolder.selectTv.setImageDrawable(activity.getDrawable(R.drawable.weixuanze));
        }


    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = new MyViewHolder(inflater.inflate(R.layout.kecheng_ku_item, parent, false));
        return viewHolder;
    }


    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.nameTv)
        public TextView nameTv;
        @BindView(R.id.look_zuoye_info)
        public TextView look_zuoyeInfo;
        @BindView(R.id.selectTv)
        public ImageView selectTv;

        /**
         * All three fields are required ids in kecheng_ku_item, so binding fails if the layout
         * lacks any of them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
