/*
 * Binds a class post's media grid of ClazzNewItem: isVideo() picks which of the two image views is
 * visible and what it loads, the cover for a video or the url for a photo. Only the visible view
 * gets a click listener, which passes that view so the receiver can tell a photo tap from a video
 * tap.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.clazz.data.ClazzNewItem;

/**
 * Media grid of one class post. A photo shows in hearderImgIv, a video's cover in
 * bannerGuideteacherViewpager; a tap reports the shown view with the item.
 */
public class MyUpLoadImageListAdapter extends AFinalRecyclerViewAdapter {
    public MyUpLoadImageListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Items must be non-null ClazzNewItem, or this line throws.
        ClazzNewItem item = (ClazzNewItem) getItem(position);
        ImageView shown = item.isVideo() ? myViewHolder.videoIv : myViewHolder.imageIv;
        // Both visibilities are set because holders are reused for the other kind.
        myViewHolder.imageIv.setVisibility(item.isVideo() ? View.GONE : View.VISIBLE);
        myViewHolder.videoIv.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        ImageLoaderHelper.load(shown, item.isVideo() ? item.getCover() : item.getUrl());
        // The hidden view may keep a listener from an earlier bind, but being GONE it gets no
        // taps.
        shown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem runs at click time, so the listener gets whatever item then sits at the
                // bound position.
                listener.onItemClick(view, position, getItem(position));
            }
        });
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_upload_image, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public ImageView imageIv;
        public ImageView videoIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.hearderImgIv);
            videoIv = itemView.findViewById(R.id.bannerGuideteacherViewpager);
        }
    }
}
