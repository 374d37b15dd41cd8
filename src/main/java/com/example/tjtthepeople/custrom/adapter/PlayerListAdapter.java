/*
 * Binds VideoBean rows from item_player_list: cover into player_iv, title and name into their text
 * views, and one shared click listener on the play button and the view label. The listener passes
 * the tapped view, so the receiver can tell which of the two was used.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.common.data.VideoBean;

/**
 * Demonstration videos with cover, title and name. The play button (play_but) and the view
 * label (investigateTv) both report the row's video.
 */
public class PlayerListAdapter extends AFinalRecyclerViewAdapter {
    public PlayerListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // One listener per bind serves both views; position is captured at bind time and the item
        // is read at click time.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        };
        myViewHolder.playBut.setOnClickListener(clickListener);
        myViewHolder.investigateTv.setOnClickListener(clickListener);
        // Items must be VideoBean, or this cast throws.
        VideoBean item = (VideoBean) getItem(position);
        // The cover image itself gets no listener; only playBut and investigateTv report taps.
        ImageLoaderHelper.load(myViewHolder.playerIv, item.getCover());
        myViewHolder.playerTitleTv.setText(item.getTitle());
        myViewHolder.playerNameTv.setText(item.getName());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached so RecyclerView can add the row itself.
        return new MyViewHolder(inflater.inflate(R.layout.item_player_list, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public ImageView playerIv;
        public TextView playerTitleTv;
        public TextView playerNameTv;
        public ImageView playBut;
        public TextView investigateTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            playerIv = itemView.findViewById(R.id.player_iv);
            playerTitleTv = itemView.findViewById(R.id.player_title_tv);
            playerNameTv = itemView.findViewById(R.id.player_name_tv);
            playBut = itemView.findViewById(R.id.play_but);
            investigateTv = itemView.findViewById(R.id.investigateTv);
        }
    }
}
