/*
 * Lists TrialItem entries, each row showing the item's name and a status icon.
 * createItemViewHolder inflates item_cp_item into a MyViewHolder whose views ButterKnife binds.
 * bindViewHolder fills those views and sends taps on the whole row to the base class listener
 * along with the item at that position. Data given to this adapter must hold TrialItem objects
 * because bindViewHolder casts to that type.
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
import com.ralrobex.tjt.module.stat.data.TrialItem;

public class CpItemAdapter extends AFinalRecyclerViewAdapter{
    public CpItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, and getItem looks the item up
                // again when the tap happens.
                listener.onItemClick(view, position, getItem(position));
            }
        });

        TrialItem trialItem = (TrialItem)getItem(position);

        myViewHolder.titleTv.setText(trialItem.getName());
        // A score that holds a value shows qk_corre_icon; a missing score or a null value shows
        // qk_wait_icon.
        if(trialItem.getScore() != null && trialItem.getScore().getValue() != null){
            myViewHolder.stateIv.setImageDrawable(activity.getDrawable(R.drawable.qk_corre_icon));
        }else{
            myViewHolder.stateIv.setImageDrawable(activity.getDrawable(R.drawable.qk_wait_icon));
        }

    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_cp_item, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.state_iv)
        public ImageView stateIv;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        
        /**
         * Holds the same view as the inherited itemView; it is set after binding and used for row
         * clicks.
         */
        public View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills stateIv and titleTv first; bindViewHolder needs them and itemView before a row
            // can be shown.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
