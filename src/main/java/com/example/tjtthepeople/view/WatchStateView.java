/*
 * Header card that shows whether a watch is bound and its battery level. checkWatch asks
 * DeviceRepository for the device list. On a successful, non-empty result it keeps the first
 * device, switches the card from the add button to the battery display and reports the device
 * through onLoadWatch; any other result or an error clears the device and shows the add button.
 * Taps on the container go to onInfoClick when a device is stored and to onAddLinkClick otherwise.
 */
package com.example.tjtthepeople.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.dialog.ComConfrimDialog;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.device.data.DeviceBean;
import com.ralrobex.tjt.module.device.repository.DeviceRepository;

import com.ralrobex.tjt.widget.toast.ToastHelper;
import common.util.AppUtils;
import app.http.api.ResultCallback;

import java.util.List;

public class WatchStateView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    public ImageView battery;
    public TextView quantityTV;
    public TextView addBtn;
    /**
     * Device from the last checkWatch call, or null when none was found or the request failed; it
     * decides which callback a tap triggers.
     */
    private DeviceBean deviceBean;
    public OnChickListener onChickListener;
    public ObjectAnimator objectAnimator;
    public View turnRight;
    public WatchStateView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WatchStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public WatchStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View itemInfoView = LayoutInflater.from(mContext).inflate(R.layout.layout_watch_infor_state, this);
        addBtn = itemInfoView.findViewById(R.id.watch_state_add_btn);
        battery = itemInfoView.findViewById(R.id.watch_state_battery);
        quantityTV = itemInfoView.findViewById(R.id.watch_state_quantity);
        // Only the container gets the click listener, so onClick reacts to that id alone.
        itemInfoView.findViewById(R.id.watch_state_container).setOnClickListener(this);
        turnRight = itemInfoView.findViewById(R.id.image_right);

    }


    /**
     * 查询手表设备 -DeviceRepository
     */
    public void checkWatch() {
        DeviceRepository.list(new ResultCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(@Nullable HttpResult<List<DeviceBean>> result) {
                // The null check runs first so the later calls never see a null result; an empty
                // list is handled like having no device.
                if (result != null && result.isSuccessfullyNotNull() && !result.getData().isEmpty()) {
                    addBtn.setVisibility(View.GONE);
                    quantityTV.setVisibility(VISIBLE);
                    battery.setVisibility(VISIBLE);
                    quantityTV.setVisibility(View.VISIBLE);
                    turnRight.setVisibility(View.VISIBLE);
                    // Only the first device in the list is kept and reported; any others are
                    // ignored.
                    deviceBean = result.getData().get(0);
                    if (onChickListener != null) {
                        onChickListener.onLoadWatch(deviceBean);
                    }

                } else {
                    // With no device, the card returns to the add state and drops any previously
                    // stored device, so a later tap goes to onAddLinkClick.
                    addBtn.setVisibility(VISIBLE);
                    quantityTV.setVisibility(GONE);
                    battery.setVisibility(GONE);
                    turnRight.setVisibility(GONE);
                    deviceBean = null;
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String errorMessage) {
                // A failed request is shown the same way as having no device.
                addBtn.setVisibility(VISIBLE);
                quantityTV.setVisibility(GONE);
                battery.setVisibility(GONE);
                turnRight.setVisibility(GONE);
                deviceBean = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.watch_state_container) {
            if (deviceBean != null) {
                if (onChickListener != null) {
                    onChickListener.onInfoClick(deviceBean);
                }
            } else {
                if (onChickListener != null) {
                    onChickListener.onAddLinkClick();
                }
            }

        }
    }

    public void setOnChickListener(OnChickListener onChickListener) {
        this.onChickListener = onChickListener;
    }

    /**
     * onAddLinkClick fires on a tap with no stored device, onLoadWatch once per successful
     * non-empty checkWatch, and onInfoClick on a tap with a stored device.
     */
    public interface OnChickListener {
        void onAddLinkClick();

        void onLoadWatch(DeviceBean info);


        void onInfoClick(DeviceBean info);
    }

    /**
     * Asks for confirmation before unbinding; it reads deviceBean.getDeviceId(), so checkWatch
     * must already have stored a device.
     */
    private void onUnBind() {
        ComConfrimDialog dialog = new ComConfrimDialog(mContext);
        dialog.cententTv.setText("是否解除当前设备？");
        dialog.confrmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DeviceRepository.unbind(deviceBean.getDeviceId(), new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(@Nullable HttpResult<Boolean> result) {
                        if (result != null && result.isSuccessfully()) {
                            ToastHelper.show("解除绑定成功");
                            // After a successful unbind, "UNBIND" is posted on the
                            // DEVICE_BIND_NOTIFY event so subscribers to that event learn of it.
                            AppUtils.getEvent("DEVICE_BIND_NOTIFY", String.class).post("UNBIND");
                        } else {
                            ToastHelper.show("解除绑定失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String errorMessage) {
                        ToastHelper.show(errorMessage);
                    }
                });
            }
        });
        dialog.show();
    }

    public void updateBattery(int value) {
        // Bands: 80 and above is high, 21 to 79 is medium, and 20 and below is low; e.g. 80 gives
        // the high icon and 20 the low one.
        if (value >= 80) {
            battery.setImageResource(R.mipmap.icon_battery_h);
        } else if (value > 20 && value < 80) {
            battery.setImageResource(R.mipmap.icon_battery_m);
        } else {
            battery.setImageResource(R.mipmap.icon_battery_l);

        }
        // The text is the raw value with a percent sign, e.g. 65 shows "65%".
        quantityTV.setText(value + "%");
        turnRight.setVisibility(View.VISIBLE);
    }
}
