/*
 * Binds the picked-photo grid: items are ImageBean or null, and each bind wires both image views
 * to the inherited listener before loading either the bean's url or the add-photo drawable. A null
 * anywhere in the list renders as an add tile.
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
import com.ralrobex.tjt.module.common.data.ImageBean;

/**
 * Grid of picked photos in which a null item stands for the add-photo tile.
 */
public class PhotoGListAdapter extends AFinalRecyclerViewAdapter {

    public PhotoGListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The tile and its delete icon report the same position and item; the listener tells
        // them apart by the clicked view.
        viewHolder.item_photo_choose_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });
        viewHolder.item_photo_del_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });
        // Items must be ImageBean or null, or this cast throws; the url is read here at bind time,
        // while the click reports the item fetched at click time.
        ImageBean item = (ImageBean) getItem(position);
        // Visibility is set on both paths since holders are recycled between photo and add tiles;
        // the add tile gets no delete icon.
        if (item == null) {
            viewHolder.item_photo_del_iv.setVisibility(View.GONE);
            ImageLoaderHelper.load(viewHolder.item_photo_choose_iv, R.mipmap.ic_add_photo);
        } else {
            viewHolder.item_photo_del_iv.setVisibility(View.VISIBLE);
            ImageLoaderHelper.load(viewHolder.item_photo_choose_iv, item.getUrl());
        }
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row and the parent only provides
        // layout params.
        return new MyViewHolder(inflater.inflate(R.layout.item_adapter_photo_item, parent, false));
    }

    /**
     * Holds the tile image and its delete icon, looked up once per holder from
     * item_adapter_photo_item.
     */
    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public ImageView item_photo_choose_iv;
        public ImageView item_photo_del_iv;

        public MyViewHolder(View view) {
            super(view);
            item_photo_choose_iv = view.findViewById(R.id.item_photo_choose_iv);
            item_photo_del_iv = view.findViewById(R.id.item_photo_del_iv);
        }
    }
}
