/*
 * Shows a list of HomeworkResultVideo uploads, each with text, a creation time, a media grid, the
 * user from AccountSession.getBindUser, a privacy choice and a comment list. bindViewHolder fills
 * the row from the item and from AccountSession. On every bind it also builds a fresh
 * MyUpLoadImageListAdapter2 and PinLunAdapter for the two nested lists and sends all clicks to the
 * adapter's listener. Both nested adapters report to the hosting activity, so this adapter only
 * works inside a MyUpLoadActivity.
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
import com.example.tjtthepeople.custrom.activity.MyUpLoadActivity;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo;
import com.ralrobex.tjt.module.homework.data.enums.PrivacyType;
import com.ralrobex.tjt.store.AccountUserInfo;

import app.storage.AccountSession;

import common.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyUpLoadAdapter extends AFinalRecyclerViewAdapter {
    public MyUpLoadAdapter(Activity activity) {
        super(activity);
    }
    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        HomeworkResultVideo item = (HomeworkResultVideo) getItem(position);
        // Empty content hides the text with GONE so it takes no space. The else branch makes the
        // text visible again, which a recycled row hidden by an earlier item needs.
        if (AppUtils.isEmpty(item.getContent())){
            myViewHolder.cententTv.setVisibility(View.GONE);
        }else {
            myViewHolder.cententTv.setVisibility(View.VISIBLE);
            myViewHolder.cententTv.setText(item.getContent());
        }
        myViewHolder.timeTv.setText(AppUtils.formatTime(item.getCreateTime()));
        // Today's date is formatted as yyyy-MM-dd and compared as a string with AppUtils.getDate
        // of the creation time; only an exact match shows the delete view.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        // only items created today can be deleted
        if (format.equals(AppUtils.getDate(item.getCreateTime()))){
            myViewHolder.itemDel.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the delete view's space, so the row layout does not
            // shift between rows.
            myViewHolder.itemDel.setVisibility(View.INVISIBLE);
        }
        AFinalRecyclerViewAdapter myUpLoadImageListAdapter2 = new MyUpLoadImageListAdapter2(activity);
        // The cast throws ClassCastException unless the adapter was built with a MyUpLoadActivity;
        // the same holds for the comment adapter below.
        myUpLoadImageListAdapter2.listener = (MyUpLoadActivity) activity;
        if (item.getVideos() != null){
            myViewHolder.imageRv.setVisibility(View.VISIBLE);
            // The column count follows the media count. A count of 1, 2 or 4 gets two columns, so
            // four items form a 2x2 grid. Any other count, such as 3 or 5, gets three columns.
            if (item.getVideos().size() == 1){
                myViewHolder.imageRv.setLayoutManager(new GridLayoutManager(activity,2));
            }else if (item.getVideos().size() ==2){
                myViewHolder.imageRv.setLayoutManager(new GridLayoutManager(activity,2));
            }else if (item.getVideos().size() ==4){
                myViewHolder.imageRv.setLayoutManager(new GridLayoutManager(activity,2));
            }else {
                myViewHolder.imageRv.setLayoutManager(new GridLayoutManager(activity,3));
            }
            myViewHolder.imageRv.setAdapter(myUpLoadImageListAdapter2);
            myUpLoadImageListAdapter2.setData(item.getVideos());
        }else {
            // A null media list hides the grid; an empty but non-null list still shows it with
            // three columns.
            myViewHolder.imageRv.setVisibility(View.GONE);
        }
        // The name and icon come from the bound user rather than from the item, so every row shows
        // the same person. With no bound user, these two views keep whatever they held before.
        AccountUserInfo bindUser = AccountSession.getBindUser();
        if (bindUser != null){
            ImageLoaderHelper.loadIcon(myViewHolder.userIcon,bindUser.avatar);
            myViewHolder.userName.setText(bindUser.name);
        }
        PrivacyType privacyType = item.getPrivacyType();
        // Calling equals on the constant means a null privacy type does not throw. It takes the
        // else branch, which colours the second option and shows the self-only label.
        if (PrivacyType.OPEN.equals(privacyType)){
            myViewHolder.quanxianGongkaiTv.setTextColor(activity.getColor(R.color.color_FFFC2323));
            myViewHolder.quanxianSimiTv.setTextColor(activity.getColor(R.color.color_FF333333));
            myViewHolder.quanxianTxt.setText("公开");
        }else {
            myViewHolder.quanxianGongkaiTv.setTextColor(activity.getColor(R.color.color_FF333333));
            myViewHolder.quanxianSimiTv.setTextColor(activity.getColor(R.color.color_FFFC2323));
            myViewHolder.quanxianTxt.setText("仅自己可见");
        }
        // All five click targets call the same listener with the tapped view, so the receiver
        // tells the actions apart by that view. position is captured at bind time.
        myViewHolder.myloadPopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position,getItem(position));
            }
        });
        myViewHolder.dianzanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position,getItem(position));
            }
        });
        myViewHolder.quanxianGongkaiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position,getItem(position));
            }
        });
        myViewHolder.quanxianSimiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position,getItem(position));
            }
        });
        myViewHolder.itemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position,getItem(position));
            }
        });
        // Each bind replaces both nested adapters and the comment list's layout manager, so
        // nothing from a recycled row's earlier lists carries over.
        AFinalRecyclerViewAdapter pinLunAdapter = new PinLunAdapter(activity);
        pinLunAdapter.listener = (MyUpLoadActivity) activity;
        myViewHolder.pinlunRv.setLayoutManager(new LinearLayoutManager(activity));
        myViewHolder.pinlunRv.setAdapter(pinLunAdapter);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_myupload,parent,false));
    }
    public static class MyViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.user_icon)
        public ImageView userIcon;
        @BindView(R.id.user_name)
        public TextView userName;
        @BindView(R.id.item_del)
        public TextView itemDel;
        @BindView(R.id.cententTv)
        public TextView cententTv;
        @BindView(R.id.image_rv)
        public RecyclerView imageRv;
        @BindView(R.id.time_tv)
        public TextView timeTv;
        @BindView(R.id.myload_pop_iv)
        public ImageView myloadPopIv;
        @BindView(R.id.pinlun_rv)
        public RecyclerView pinlunRv;
        @BindView(R.id.quanxian_txt)
        public TextView quanxianTxt;
        @BindView(R.id.quanxian_gongkai_tv)
        public TextView quanxianGongkaiTv;
        @BindView(R.id.quanxian_simi_tv)
        public TextView quanxianSimiTv;
        @BindView(R.id.dianzan_tv)
        public TextView dianzanTv;


        /**
         * Only the twelve annotated fields are bound here; the other views the layout must contain
         * are checked by the binding class but not kept.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
