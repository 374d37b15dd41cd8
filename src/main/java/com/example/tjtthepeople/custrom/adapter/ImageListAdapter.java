/*
 * Shows a list of image strings, one ImageView per row, each loaded with
 * ImageLoaderHelper.loadAll. Rows come from item_f_4_image. Only a tap on the image itself, not
 * the whole row, reaches the base class listener with the item at that position. Items must be
 * Strings because bindViewHolder casts them.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;

import app.util.LogUtils;

public class ImageListAdapter extends AFinalRecyclerViewAdapter {

    public ImageListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder)holder;
        myViewHolder.f4_item_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });
        // The item is fetched twice, once for this warning-level log line and once for loading.
        LogUtils.logWarn("TAG", "====" + getItem(position));
        ImageLoaderHelper.loadAll(myViewHolder.f4_item_iv, (String)getItem(position));
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_f_4_image, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.f_4_item_iv)
        public ImageView f4_item_iv;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Unlike the other holders here, it keeps no copy of itemView, because clicks attach
            // to f4_item_iv instead.
            ButterKnife.bind(this, itemView);
        }
    }
}
