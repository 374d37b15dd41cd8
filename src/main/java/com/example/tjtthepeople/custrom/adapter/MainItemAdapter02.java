/*
 * Shows CourseItem entries as image-only cells. createItemViewHolder inflates the cell layout, and
 * the holder binds its one image view. bindViewHolder loads the item's icon and routes taps on the
 * cell to the adapter's listener with the position and the item.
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
import com.ralrobex.tjt.module.course.data.CourseItem;

public class MainItemAdapter02 extends AFinalRecyclerViewAdapter {
    public MainItemAdapter02(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // position is captured at bind time, so taps report the position this holder was last
        // bound to.
        myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });
        CourseItem item = (CourseItem) getItem(position);
        // No name is shown in this cell; the icon alone is loaded, through loadUncropped rather
        // than load.
        ImageLoaderHelper.loadUncropped(myViewHolder.mainItemIv,item.getIcon());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_guaxiang,parent,false));
    }
    public static class MyViewHolder extends BaseRecyclerViewHolder{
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
