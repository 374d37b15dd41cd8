/*
 * Binds a list of HomeworkVideo covers whose row layout and cover view id are fields, so
 * subclasses reuse the binding with their own layout. Each bind wires the cover to the inherited
 * listener and loads getCover() into it.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.homework.data.HomeworkVideo;

/**
 * Video covers of the user's own uploads (MyUpLoadActivity). A tap on a cover (item_my_upload_video_img) reports its HomeworkVideo.
 */
public class MyUpLoadImageListAdapter2 extends AFinalRecyclerViewAdapter {
    /**
     * Fixed per adapter; createItemViewHolder inflates it and hands coverId to each new holder.
     */
    private final int layoutId;
    private final int coverId;

    public MyUpLoadImageListAdapter2(Activity activity) {
        this(activity, R.layout.item_my_upload_video, R.id.item_my_upload_video_img);
    }

    /** For another screen's row layout and the id its cover reports. */
    protected MyUpLoadImageListAdapter2(Activity activity, int layoutId, int coverId) {
        super(activity);
        this.layoutId = layoutId;
        this.coverId = coverId;
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.coverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });
        // Items must be HomeworkVideo, or this cast throws.
        HomeworkVideo item = (HomeworkVideo) getItem(position);
        ImageLoaderHelper.load(myViewHolder.coverIv, item.getCover());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the row; coverId travels with it so the
        // holder finds the right view.
        return new MyViewHolder(inflater.inflate(layoutId, parent, false), coverId);
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public ImageView coverIv;

        public MyViewHolder(View itemView, int coverId) {
            super(itemView);
            // The layout given as layoutId must contain a view with coverId; otherwise coverIv is
            // null and bind fails on setOnClickListener.
            coverIv = itemView.findViewById(coverId);
        }
    }
}
