/*
 * Shows one row per student for a published homework: avatar, name, student number and whether
 * that student has finished. Each bound item is cast to UserInfo, so the data list must hold only
 * UserInfo objects.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.user.data.UserInfo;

import common.util.AppUtils;

/**
 * 作业发布
 */
public class ZuoYeFaBuAdapter extends AFinalRecyclerViewAdapter {

    public ZuoYeFaBuAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // The listener has an empty body, so tapping a row does nothing and the shared listener is
        // never called.
        myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        UserInfo allUserInfo = (UserInfo) getItem(position);

        RequestOptions options = new RequestOptions().circleCrop();//图片是圆形
        ImageLoaderHelper.loadIcon(myViewHolder.userIconIv, allUserInfo.getAvatar());

        myViewHolder.nameTv.setText(allUserInfo.getName());
        // Falls back to "-" when AppUtils.isEmpty reports the student number as empty.
        myViewHolder.numTv.setText(AppUtils.isEmpty(allUserInfo.getSno())?"-":allUserInfo.getSno());
        // Boolean.TRUE.equals treats a null finished flag the same as false, so an unknown status
        // shows the not-finished label.
        myViewHolder.stateTv.setText(Boolean.TRUE.equals(allUserInfo.getFinished())?"已完成":"未完成");
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = new MyViewHolder(inflater.inflate(R.layout.my_zuoye_item, parent, false));
        return viewHolder;
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.userIconIv)
        public ImageView userIconIv;
        @BindView(R.id.nameTv)
        public TextView nameTv;
        @BindView(R.id.numTv)
        public TextView numTv;
        @BindView(R.id.stateTv)
        public TextView stateTv;

        public View rootView;

        /**
         * Binds the annotated views and keeps itemView as rootView, so bindViewHolder can attach a
         * listener to the whole row.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

}
