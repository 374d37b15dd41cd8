/*
 * Binds the feedback photo grid: each item is a photo url string or null, and bindViewHolder turns
 * that into either a loaded photo with a delete icon or the add-photo tile. Clicks on both image
 * views go to the listener inherited from AFinalRecyclerViewAdapter together with the position and
 * the item.
 */
package com.example.tjtthepeople.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.image.ImageLoaderHelper;

/**
 * Grid of feedback photo urls in which a null item stands for the add-photo tile.
 */
public class FeedbackListAdapter extends AFinalRecyclerViewAdapter {

    public FeedbackListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The photo and its delete icon report the same position and item; the listener tells
        // them apart by the clicked view.
        viewHolder.itemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });
        viewHolder.itemDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });
        // Items must be String urls or null, or this cast throws.
        String path = (String) getItem(position);
        // Both branches set the delete icon's visibility because a recycled holder may come from
        // the other kind of tile; hiding it keeps the add tile from offering a delete.
        if (path == null) {
            viewHolder.itemDelImg.setVisibility(View.GONE);
            ImageLoaderHelper.load(viewHolder.itemImg, R.mipmap.ic_add_photo);
        } else {
            viewHolder.itemDelImg.setVisibility(View.VISIBLE);
            ImageLoaderHelper.load(viewHolder.itemImg, path);
        }
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies its layout params.
        return new MyViewHolder(inflater.inflate(R.layout.item_feedback_image, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public ImageView itemImg;
        public ImageView itemDelImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemImg = itemView.findViewById(R.id.item_img);
            itemDelImg = itemView.findViewById(R.id.item_del_img);
        }
    }
}
