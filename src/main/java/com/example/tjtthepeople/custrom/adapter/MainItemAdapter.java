/*
 * Shows CourseItem entries as cells with a name and an icon loaded through ImageLoaderHelper.
 * createItemViewHolder inflates the cell layout, and the holder binds its views once.
 * bindViewHolder fills the views and routes taps on the whole cell to the adapter's listener with
 * the position and the item there.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.course.data.CourseItem;

public class MainItemAdapter extends AFinalRecyclerViewAdapter {
    public MainItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A fresh listener is set on each bind and replaces the one from the holder's previous
        // item. A recycled cell therefore reports the position it was last bound to.
        myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });
        // getItem must return a CourseItem here, or the cast throws ClassCastException.
        CourseItem item = (CourseItem) getItem(position);
        myViewHolder.mainItemTv.setText(item.getName());
        ImageLoaderHelper.load(myViewHolder.mainItemIv,item.getIcon());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_grad,parent,false));
    }
    public static class MyViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.main_item_tv)
        public TextView mainItemTv;
        @BindView(R.id.main_item_iv)
        public ImageView mainItemIv;
        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rootView = itemView;
        }

    }
}
