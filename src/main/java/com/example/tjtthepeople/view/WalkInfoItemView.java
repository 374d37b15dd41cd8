/*
 * Compound row view that inflates layout_walk_infor_item into itself and keeps references to its
 * tag image and its title, description and info texts. Every constructor runs initView, so setData
 * can be called on any instance to fill all four views at once.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tjtthepeople.R;

/**
 * 运动-walk列表数据上的信息View
 */
public class WalkInfoItemView extends LinearLayout {
    private Context mContext;
    private TextView mWalkTitle;
    private TextView mWalkDesc;
    private TextView mWalkInfo;
    private ImageView mImageTag;

    public WalkInfoItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WalkInfoItemView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public WalkInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated children to this LinearLayout, so the lookups
        // below search this view's own children.
        View itemInfoView = LayoutInflater.from(mContext).inflate(R.layout.layout_walk_infor_item, this);
        mImageTag = itemInfoView.findViewById(R.id.iv_pace_tag);
        mWalkTitle = itemInfoView.findViewById(R.id.tv_wlak_title);
        mWalkDesc = itemInfoView.findViewById(R.id.tv_wlak_desc);
        mWalkInfo = itemInfoView.findViewById(R.id.tv_wlak_info);
    }

    /**
     * imageTagId is an image resource id; each string is set on its text view as given, and each
     * call overwrites all four views.
     */
    public void setData(int imageTagId, String title, String desc, String info) {
        mImageTag.setImageResource(imageTagId);
        mWalkTitle.setText(title);
        mWalkDesc.setText(desc);
        mWalkInfo.setText(info);
    }
}
