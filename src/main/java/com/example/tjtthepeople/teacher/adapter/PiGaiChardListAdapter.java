/*
 * Shows Clazz entries as rows, each with a title, a checkbox image and a divider;
 * PiGaizuoyeListAdapter uses it as its nested class list. bindViewHolder reads the item at the
 * position and sets the name. It picks a filled or empty checkbox from the item's select flag and
 * hides the divider on the first row. Clicks on the row or the checkbox go to the adapter's
 * listener and then redraw that row. The listener is therefore expected to change the item's state
 * before the redraw.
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
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.module.common.data.Clazz;

public class PiGaiChardListAdapter extends AFinalRecyclerViewAdapter {
    public PiGaiChardListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PiGaiChardListAdapter.MyViewHolder(inflater.inflate(R.layout.item_check_list_next_card, parent, false));
    }


    public static class MyViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.line_view)
        public View line_view;


        @BindView(R.id.title_tv)
        public TextView titleTv;

        public View itemView;


        @BindView(2131361943)
        public ImageView quanxuanTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        PiGaiChardListAdapter.MyViewHolder holder1 = (PiGaiChardListAdapter.MyViewHolder) holder;


        // Only the first row hides its divider. The else branch is needed because a recycled
        // holder keeps the visibility from the position it showed before.
        if (position == 0) {
            holder1.line_view.setVisibility(View.GONE);
        } else {
            holder1.line_view.setVisibility(View.VISIBLE);
        }


        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
                // Redraws this row after the listener runs, so the checkbox follows a select flag
                // the listener just toggled, as PiGaizuoyeListAdapter's listener does.
                notifyItemChanged(position);
            }
        });


        holder1.quanxuanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
                notifyItemChanged(position);
            }
        });


        final Clazz item = (Clazz) getItem(position);
        holder1.titleTv.setText(item.name);


        // Boolean.TRUE.equals treats a null select as unselected without unboxing, so an item
        // never marked shows the empty checkbox.
        boolean select = Boolean.TRUE.equals(item.select);

        if (select) {
            holder1.quanxuanTv.setImageDrawable(activity.getDrawable(R.mipmap.icon_checkbox_fill));

        } else {
            holder1.quanxuanTv.setImageDrawable(activity.getDrawable(R.mipmap.icon_checkbox_sq));
        }




    }
}
