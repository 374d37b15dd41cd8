/*
 * Lists tag strings, one label per row. createItemViewHolder inflates item_tag_adapter, and
 * bindViewHolder copies the item at the position into the label.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;

//标签信息adapter
public class TagAdapter extends AFinalRecyclerViewAdapter {

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Items must be Strings, and any other type throws ClassCastException here. A null item
        // gives setText a null, which TextView shows as empty text.
        viewHolder.tag_item.setText((String) getItem(position));
    }


    public TagAdapter(Activity activity) {
        super(activity);
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tag_item)
        public TextView tag_item;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tag_adapter, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }
}
