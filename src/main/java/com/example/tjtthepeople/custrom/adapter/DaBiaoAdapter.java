/*
 * Lists CourseItem entries, each row showing the course icon loaded through ImageLoaderHelper and
 * the course name. Rows are inflated from item_da_biao into MyViewHolder. bindViewHolder fills
 * them and forwards taps on the whole row to the base class listener with the item at that
 * position. Data given to this adapter must hold CourseItem objects because of the cast in
 * bindViewHolder.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.course.data.CourseItem;

public class DaBiaoAdapter extends AFinalRecyclerViewAdapter {
    public DaBiaoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        // Each bind replaces the row's listener, so a recycled row reports its new position rather
        // than the one it had before.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });

        CourseItem courseItem = (CourseItem) getItem(position);

        ImageLoaderHelper.load(myViewHolder.icon_iv, courseItem.getIcon());
        myViewHolder.name_tv.setText(courseItem.getName());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_da_biao, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon_iv)
        public ImageView icon_iv;
        @BindView(R.id.name_tv)
        public TextView name_tv;

        public View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
