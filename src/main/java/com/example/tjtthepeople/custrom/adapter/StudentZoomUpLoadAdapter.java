/*
 * Shows a list of HomeworkResultVideo entries as cards with author, time, text, a like count and a
 * nested grid of the entry's videos. createItemViewHolder inflates item_stu_video and gives every
 * holder its own MyZoomUpLoadImageListAdapter, whose listener is the hosting StudentZoomActivity.
 * bindViewHolder then only picks a layout manager and swaps that nested adapter's data. Delete and
 * like taps are forwarded to the listener inherited from AFinalRecyclerViewAdapter, with the row's
 * position and item.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.teacher.activity.StudentZoomActivity;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo;
import com.ralrobex.tjt.module.homework.data.HomeworkVideo;
import com.ralrobex.tjt.module.user.data.UserInfo;

import common.util.AppUtils;

import java.util.List;

public class StudentZoomUpLoadAdapter extends AFinalRecyclerViewAdapter {

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        HomeworkResultVideo entity = (HomeworkResultVideo) getItem(position);
        viewHolder.centent_tv.setText(entity.getContent());
        List<HomeworkVideo> images = entity.getVideos();
        // A null video list hides the grid. An empty list still shows it and falls through to the
        // three-column case below.
        if (images == null) {
            viewHolder.imageRv.setVisibility(View.GONE);

        } else {
            viewHolder.imageRv.setVisibility(View.VISIBLE);
            // Column count follows the video count. One video gives a single list, and 2 or 4 give
            // two columns, so 4 lays out as 2x2. Any other count gives three columns, so 5 videos
            // fill rows of 3 and 2. A new layout manager is created on each bind.
            if (images.size() == 1) {
                viewHolder.imageRv.setLayoutManager(new LinearLayoutManager(activity));
            } else {
                if (images.size() == 2) {
                    viewHolder.imageRv.setLayoutManager(new GridLayoutManager(activity, 2));
                } else if (images.size() == 4) {
                    viewHolder.imageRv.setLayoutManager(new GridLayoutManager(activity, 2));
                } else {
                    viewHolder.imageRv.setLayoutManager(new GridLayoutManager(activity, 3));
                }
            }
            // createItemViewHolder always installs a MyZoomUpLoadImageListAdapter, which is why this
            // cast holds. Binding only swaps its data.
            MyZoomUpLoadImageListAdapter adapter = (MyZoomUpLoadImageListAdapter) viewHolder.imageRv.getAdapter();
            adapter.setData(images);
        }

        // The name is reset before the creator check because holders are recycled. Without it, a
        // row with no creator would show the previous row's name.
        viewHolder.userName.setText("-");
        UserInfo userInfo = entity.getCreator();
        if (userInfo != null) {
            ImageLoaderHelper.loadIcon(viewHolder.userIcon, userInfo.getAvatar());
            viewHolder.userName.setText(userInfo.getName());
        }
        viewHolder.itemTime.setText(AppUtils.formatTime(entity.getCreateTime()));
        // A null like count shows 0. Otherwise the value goes through AppUtils.toLong before
        // display.
        if (entity.getPraiseNum() != null) {
            viewHolder.dianzanTv.setText("" + AppUtils.toLong(entity.getPraiseNum()));
        } else {
            viewHolder.dianzanTv.setText("0");
        }
        // Both click handlers call the same onItemClick with the bound position and its item, and
        // only the clicked View differs. The listeners are replaced on every bind, so the position
        // is the one from the latest binding.
        viewHolder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除
                listener.onItemClick(v, position, getItem(position));
            }
        });
        viewHolder.dianzanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点赞
                listener.onItemClick(v, position, getItem(position));
            }
        });


    }


    public StudentZoomUpLoadAdapter(Activity activity) {
        super(activity);
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.userIcon)
        public ImageView userIcon;
        @BindView(R.id.userName)
        public TextView userName;
        @BindView(R.id.itemTime)
        public TextView itemTime;
        @BindView(R.id.dianzanTv)
        public TextView dianzanTv;

        @BindView(R.id.imageRv)
        public RecyclerView imageRv;

        @BindView(R.id.del_img)
        public ImageView delImg;
        @BindView(R.id.centent_tv)
        public TextView centent_tv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.item_stu_video, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        AFinalRecyclerViewAdapter imageListAdapter = new MyZoomUpLoadImageListAdapter(activity);
        // This cast requires the adapter to be constructed with a StudentZoomActivity. Any other
        // Activity throws ClassCastException here when the first holder is created.
        imageListAdapter.listener = (StudentZoomActivity) activity;
        holder.imageRv.setAdapter(imageListAdapter);
        return holder;
    }

}
