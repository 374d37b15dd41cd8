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
 * Video covers of a student's homework post (StudentZoomActivity). A tap on a cover (cover_iv) reports its HomeworkVideo.
 */
public class MyZoomUpLoadImageListAdapter extends AFinalRecyclerViewAdapter {
    public MyZoomUpLoadImageListAdapter(Activity activity) {
        super(activity);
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
        HomeworkVideo item = (HomeworkVideo) getItem(position);
        ImageLoaderHelper.load(myViewHolder.coverIv, item.getCover());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_zoom_upload_video, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public ImageView coverIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            coverIv = itemView.findViewById(R.id.cover_iv);
        }
    }
}
