/*
 * Builds a popup window from an inflated layout, binds its cancel and submit text views with
 * ButterKnife, and gives each one a listener that receives this popup. The content view also gets
 * a touch listener that receives the popup. The constructor then sets the content view, animation,
 * focus and background. The activity and callback passed in are only stored.
 */
package com.example.tjtthepeople.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;

import app.popup.PopupDeleteClickListener;
import app.popup.PopupReplyClickListener;
import app.popup.PopupTouchListener;

public class PinlunWornPopup extends PopupWindow {


    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    public View contentView;
    public PopupCallback callback;
    public Activity activity;

    public interface PopupCallback {


    }

    public PinlunWornPopup(final Activity activity, PopupCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_pinlun_worn_all, null);
        // Binding has to come before the two setOnClickListener calls, because tvCancel and
        // tvSubmit stay null until ButterKnife fills them from contentView.
        ButterKnife.bind(this, contentView);//绑定ButterKnife
        tvCancel.setOnClickListener(new PopupDeleteClickListener(PinlunWornPopup.this));
        tvSubmit.setOnClickListener(new PopupReplyClickListener(PinlunWornPopup.this));
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // With clipping off, the window may be placed partly outside the screen bounds.
        setClippingEnabled(false);
        // 设置 弹出的动画逻辑
        this.setAnimationStyle(R.style.PopupAnimation);
        // A focusable popup takes key and touch focus away from the activity while it is showing.
        this.setFocusable(true);
        // A ColorDrawable built from 0 is fully transparent, so only the inflated layout is
        // visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 弹出窗体View的触摸事件监听
        contentView.setOnTouchListener(new PopupTouchListener(PinlunWornPopup.this));
    }

}
