/*
 * Shows MainItemBean.RowsBean items, each in a row inflated from main_item_layout. On bind, the
 * row shows the bean's name and ImageLoaderHelper.load receives the bean's getDel_flag value for
 * the image view. Taps anywhere on the row go to the inherited listener with the row's position
 * and item. Positions map straight to data indices because there is no header.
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
import com.example.tjtthepeople.bean.MainItemBean;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.image.ImageLoaderHelper;

public class MainItem01Adapter extends AFinalRecyclerViewAdapter {
    public MainItem01Adapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final at bind time. A tap reports it together with
                // getItem for that same position.
                listener.onItemClick(v, position, getItem(position));
            }
        });

        // Each element is cast to MainItemBean.RowsBean, so any other element type throws
        // ClassCastException here.
        holder1.mainItemTv.setText(((MainItemBean.RowsBean) getItem(position)).getName());

        ImageLoaderHelper.load(holder1.mainItemIv, ((MainItemBean.RowsBean) getItem(position)).getDel_flag());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.main_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.main_item_iv)
        public ImageView mainItemIv;
        @BindView(R.id.main_item_tv)
        public TextView mainItemTv;
        /**
         * Kept so that bindViewHolder can set a click listener on the whole row.
         */
        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

    }
}
