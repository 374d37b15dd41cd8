/*
 * Compound row view that inflates layout_watch_infor_item into itself and holds its tag image, tag
 * text and detail text; each constructor inflates through initView, after which setData fills all
 * three.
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

public class WatchInfoItemView extends LinearLayout {
    private Context mContext;
    private ImageView mImageTag;
    private TextView mTextTag;
    private TextView mTextDetail;

    public WatchInfoItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WatchInfoItemView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public WatchInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // With this as root the layout is attached here, so findViewById below finds the row's own
        // image_tag, text_tag and text_detail.
        View itemInfoView = LayoutInflater.from(mContext).inflate(R.layout.layout_watch_infor_item, this);
        mImageTag = itemInfoView.findViewById(R.id.image_tag);
        mTextTag = itemInfoView.findViewById(R.id.text_tag);
        mTextDetail = itemInfoView.findViewById(R.id.text_detail);
    }

    /**
     * Overwrites all three views on each call; imageTagId must be an image resource id.
     */
    public void setData(int imageTagId, String textTag, String textDetail) {
        mImageTag.setImageResource(imageTagId);
        mTextTag.setText(textTag);
        mTextDetail.setText(textDetail);
    }
}
