/*
 * Binds comment rows from item_pinlun: each item is shown as text in pinlun_tv, and the row's root
 * view reports taps with the position and the item.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.tjtthepeople.R;

/**
 * Comment rows under an upload, one text per item. The whole row is the click target.
 */
public class PinLunAdapter extends AFinalRecyclerViewAdapter {
    public PinLunAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });
        // String.valueOf accepts any item type; a null item shows the text "null" and other
        // objects show their toString().
        myViewHolder.pinlunTv.setText(String.valueOf(getItem(position)));
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row while the parent supplies layout
        // params.
        return new MyViewHolder(inflater.inflate(R.layout.item_pinlun, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public View rootView;
        public TextView pinlunTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The root itself is the click target, so taps anywhere in the row report.
            rootView = itemView;
            pinlunTv = itemView.findViewById(R.id.pinlun_tv);
        }
    }
}
