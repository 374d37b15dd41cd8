/*
 * Shows a grid of VideoBean covers in which a null item acts as an add slot. That slot shows the
 * ic_add_video image and hides the close icon. Every tap on a row or its close icon goes to the
 * inherited listener with the position and item, and the item is null for the add slot.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.widget.RoundImageView;

public class VideoGListAdapter extends AFinalRecyclerViewAdapter {

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Both listeners are set again on each bind, so they carry the latest position. The
        // receiver can tell a row tap from a close tap only by the View passed in.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });
        viewHolder.video_item_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });
        VideoBean item = (VideoBean) getItem(position);
        // Visibility is set in both branches. A recycled holder that showed the add slot regains
        // its close icon, and the reverse holds too.
        if (item == null) {
            viewHolder.video_item_colse_iv.setVisibility(View.GONE);
            ImageLoaderHelper.load(viewHolder.photo_item_iv, R.mipmap.ic_add_video);
        } else {
            viewHolder.video_item_colse_iv.setVisibility(View.VISIBLE);
            ImageLoaderHelper.load(viewHolder.photo_item_iv, item.getCover());
        }
    }


    public VideoGListAdapter(Activity activity) {
        super(activity);
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public View rootView;
        @BindView(R.id.photo_item_iv)
        public RoundImageView photo_item_iv;
        @BindView(R.id.video_item_colse_iv)
        public ImageView video_item_colse_iv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // rootView is the whole inflated row, kept so that a tap anywhere on it reaches the
            // listener set in bindViewHolder.
            rootView = view;
        }

    }


    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_adapter_video_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }
}
