/*
 * Shows AreaBean names as a RecyclerView list of single text rows. Items whose isClick() is true
 * get the fixed color 0xffd8d8d8 as background, and the others get the white color resource. The
 * base AFinalRecyclerViewAdapter supplies the activity, inflater, item lookup and click listener
 * that bindViewHolder and createItemViewHolder rely on. A tap on a row's text goes to that
 * listener with the row's position and item.
 */
package com.example.tjtthepeople.dialog.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.bean.AreaBean;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;

public class PickerItemAdapter extends AFinalRecyclerViewAdapter {

    public PickerItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (((AreaBean)getItem(position)).isClick()){
            myViewHolder.picker_item_tv.setBackgroundColor(0xffd8d8d8);
        }else {
            myViewHolder.picker_item_tv.setBackgroundColor(activity.getColor(R.color.white));
        }
        // The listener is replaced on every bind, so a recycled view reports the position and item
        // of the row it now shows.
        myViewHolder.picker_item_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position,getItem(position));
            }
        });
        myViewHolder.picker_item_tv.setText(((AreaBean)getItem(position)).getName());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.picker_item,parent,false));
    }


    public static class MyViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.picker_item_tv)
        public TextView picker_item_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills picker_item_tv through the matching ButterKnife binding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
