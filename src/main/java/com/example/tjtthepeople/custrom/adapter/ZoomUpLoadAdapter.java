/*
 * Shows a list of ClazzNew posts as cards with author, time, description, a like count and a
 * nested grid of the post's ClazzNewItem entries. Each card also has a delete icon shown only to
 * teachers. createItemViewHolder inflates item_tea_video and gives each holder its own
 * MyUpLoadImageListAdapter, which reports to the hosting ZoomActivity. bindViewHolder picks a
 * layout manager for the grid, swaps that adapter's data and fills the rest. Delete and like taps
 * go to the inherited listener with the row's position and item.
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
import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;
import com.ralrobex.tjt.module.clazz.data.ClazzNewItem;
import com.ralrobex.tjt.module.user.data.UserInfo;

import app.storage.AccountSession;

import common.util.AppUtils;

import java.util.List;

public class ZoomUpLoadAdapter extends AFinalRecyclerViewAdapter {

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ClazzNew entity = (ClazzNew) getItem(position);
        viewHolder.centent_tv.setText(entity.getDescribe());
        List<ClazzNewItem> images = entity.getDatas();
        // A null list hides the grid. An empty one stays visible and uses the three-column branch.
        if (images == null) {
            viewHolder.imageRv.setVisibility(View.GONE);
        } else {
            viewHolder.imageRv.setVisibility(View.VISIBLE);
            // One entry gets a linear list, 2 or 4 get two columns, and any other count gets
            // three. For example, 4 entries make a 2x2 grid, 3 make one row of three, and 7 make
            // rows of 3, 3 and 1.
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
            // createItemViewHolder always installs a MyUpLoadImageListAdapter, which is why this cast
            // holds. Binding only swaps its data.
            MyUpLoadImageListAdapter adapter = (MyUpLoadImageListAdapter) viewHolder.imageRv.getAdapter();
            adapter.setData(images);
        }
        // Delete visibility follows AccountSession.isTeacher() at bind time and is set in both
        // branches. So a recycled holder never keeps the other state.
        if (AccountSession.isTeacher()) {
            viewHolder.delImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.delImg.setVisibility(View.GONE);
        }
        // Reset to - before the creator check, so a recycled holder never shows a previous row's
        // name when getCreator returns null.
        viewHolder.userName.setText("-");
        UserInfo userInfo = entity.getCreator();
        if (userInfo != null) {
            ImageLoaderHelper.loadIcon(viewHolder.userIcon, userInfo.getAvatar());
            viewHolder.userName.setText(userInfo.getName());
        }
        viewHolder.itemTime.setText(AppUtils.formatTime(entity.getCreateTime()));
        // The praise count is concatenated as it is, and a null count shows 0.
        if (entity.getPraiseNum() != null) {
            viewHolder.dianzanTv.setText("" + entity.getPraiseNum());
        } else {
            viewHolder.dianzanTv.setText("0");
        }
        // Both taps reach the same onItemClick with the position captured at this bind and the
        // item at it. Only the View argument differs.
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


    public ZoomUpLoadAdapter(Activity activity) {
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
        View view = inflater.inflate(R.layout.item_tea_video, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        AFinalRecyclerViewAdapter imageListAdapter = new MyUpLoadImageListAdapter(activity);
        // Requires the adapter to be built with a ZoomActivity. Any other Activity makes this cast
        // throw ClassCastException when the first holder is created.
        imageListAdapter.listener = (ZoomActivity) activity;
        holder.imageRv.setAdapter(imageListAdapter);
        return holder;
    }

}
