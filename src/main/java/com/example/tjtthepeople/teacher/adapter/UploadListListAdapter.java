/*
 * Lists submitted homework videos, one row per HomeworkResultBean, each showing a snapshot, the
 * uploader's name and avatar, the upload time and the class. Rows are inflated from
 * item_video_verify_list and wrapped in MyViewHolder. bindViewHolder fills them field by field and
 * puts empty text in place of any missing part. A tap anywhere on the row goes to the shared item
 * listener.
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
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean;
import com.ralrobex.tjt.module.user.data.UserInfo;

import common.util.AppUtils;

public class UploadListListAdapter extends AFinalRecyclerViewAdapter {

    public UploadListListAdapter(Activity context) {
        super(context);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new UploadListListAdapter.MyViewHolder(inflater.inflate(R.layout.item_video_verify_list, parent, false));
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder viewHolder, final int position) {

        //展示详情
        ((MyViewHolder) viewHolder).rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached before the null check below, so a row whose item is
                // null still reports clicks, passing null as the item.
                listener.onItemClick(view, position, getItem(position));
            }
        });

        MyViewHolder holder = (MyViewHolder) viewHolder;

        // A null item makes the row skip every text and image update.
        if (getItem(position) != null) {
            HomeworkResultBean data = (HomeworkResultBean) getItem(position);

            //上传时间
            holder.timeTv.setText(AppUtils.formatTime(data.getCreateTime()));

            //用户名头像
            UserInfo userInfo = data.getCreator();
            // The name becomes empty text when either the creator or the creator's name is
            // missing.
            if (userInfo == null || userInfo.getName() == null) {
                holder.userNameTv.setText("");
            } else {
                holder.userNameTv.setText(userInfo.getName());
            }
            // The icon loader is called in both branches, with an empty path when there is no
            // avatar, so the icon view gets a load request on every bind.
            if (userInfo != null && userInfo.getAvatar() != null) {
                ImageLoaderHelper.loadIcon(holder.userIconIv, userInfo.getAvatar());
            } else {
                ImageLoaderHelper.loadIcon(holder.userIconIv, "");
            }

            //班级名
            Clazz clazz = data.getClazz();
            if (clazz == null) {
                holder.banjiTv.setText("");
            } else {
                // Null parts are replaced with empty strings on the Clazz object itself, so the
                // concatenation never produces the text "null". For example, gradeName null and
                // name "2" gives "2".
                if (clazz.name == null) clazz.name = "";
                if (clazz.gradeName == null) clazz.gradeName = "";
                holder.banjiTv.setText(clazz.gradeName + clazz.name);
            }

            //视频截图
            VideoBean video = data.getVideo();
            // With no video, itemIv is cleared so it does not keep the image from an earlier bind.
            if (video != null) {
                ImageLoaderHelper.loadVideoSmallSnapshot(holder.itemIv, video.getCover(), video.getKey());
            } else {
                holder.itemIv.setImageDrawable(null);
            }
        }
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.itemIv)
        public ImageView itemIv;
        @BindView(R.id.userIconIv)
        public ImageView userIconIv;
        @BindView(R.id.userNameTv)
        public TextView userNameTv;
        @BindView(R.id.timeTv)
        public TextView timeTv;
        @BindView(R.id.banjiTv)
        public TextView banjiTv;

        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Kept so bindViewHolder can attach the row-wide click listener.
            rootView = itemView;
        }
    }
}
