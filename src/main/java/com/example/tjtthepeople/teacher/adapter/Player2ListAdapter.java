/*
 * Shows VideoBean entries as rows with a cover image, a title and a name. A click on a row reports
 * its position and VideoBean to the adapter's listener.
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
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.common.data.VideoBean;

public class Player2ListAdapter extends AFinalRecyclerViewAdapter {
    public Player2ListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_dashang_player, parent, false));
    }


    /**
     * Holds one row's cover, title and name views, which ButterKnife.bind fills; itemView is kept
     * for the click handler.
     */
    public static class MyViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.player_iv)
        public ImageView playerIv;


        @BindView(R.id.player_title_tv)
        public TextView playerTitleTv;

        @BindView(R.id.player_name_tv)
        public TextView playerNameTv;


        public View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;


        // The click handler is replaced on each bind, so a recycled row reports the position it
        // was last bound to.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemClick(v, position, getItem(position));
            }
        });


        VideoBean item = (VideoBean) getItem(position);

        // The cover value and the target ImageView are handed to ImageLoaderHelper.load, which
        // places the cover in the view.
        ImageLoaderHelper.load(holder1.playerIv, item.getCover());

        holder1.playerTitleTv.setText(item.getTitle());
        holder1.playerNameTv.setText(item.getName());

    }
}
