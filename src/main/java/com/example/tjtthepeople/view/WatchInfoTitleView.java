/*
 * Expandable header row that inflates layout_watch_infor_title into itself and listens for clicks
 * on the whole row. Each click flips isShow, swaps the arrow image, shows or hides the divider,
 * and then reports the new state to the registered OnTitleClickListener. setData only fills the
 * icon and texts and leaves the expanded state alone.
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

public class WatchInfoTitleView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private ImageView mImageTag;
    private TextView mTextTag;
    private TextView mTextDetail;
    private ImageView mArrow;
    private View mDivider;
    private OnTitleClickListener mListener;

    /**
     * Expanded state; it starts collapsed, so the first click sets it to true.
     */
    private boolean isShow = false;

    public WatchInfoTitleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WatchInfoTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public WatchInfoTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View itemInfoView = LayoutInflater.from(mContext).inflate(R.layout.layout_watch_infor_title, this);
        mImageTag = itemInfoView.findViewById(R.id.image_tag);
        mTextTag = itemInfoView.findViewById(R.id.text_tag);
        mTextDetail = itemInfoView.findViewById(R.id.text_detail);
        mArrow = itemInfoView.findViewById(R.id.arrow);
        mDivider = itemInfoView.findViewById(R.id.line);

        // The listener sits on this whole view, not on one child, so a tap anywhere on the row
        // toggles it.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The state flips before the views update, so the arrow, the divider and the callback all
        // see the new value.
        isShow = !isShow;
        mArrow.setImageResource(isShow ? R.mipmap.arrow_home_up : R.mipmap.arrow_home);
        mDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (mListener != null) {
            mListener.onTitleClick(isShow);
        }
    }

    public void setData(int imageTagId, String textTag, String textDetail) {
        mImageTag.setImageResource(imageTagId);
        mTextTag.setText(textTag);
        mTextDetail.setText(textDetail);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mListener = listener;
    }

    public interface OnTitleClickListener {
        /**
         * Receives true when the row has just expanded and false when it has just collapsed.
         */
        void onTitleClick(boolean isShow);
    }
}
