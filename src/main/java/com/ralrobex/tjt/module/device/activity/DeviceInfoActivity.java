/*
 * Shows a device screen whose state comes from the intent extras imei, deviceId and type. When
 * type is exactly UNBIND, the info panel shows the passed IMEI with a fixed label on the first
 * text and the third text hidden; any other type shows only the action layout. Click listeners
 * built with this activity go on the first text, third text and info card in every case. A later
 * result with request code 100010 and RESULT_OK carrying a non-empty imei switches the screen to
 * the info panel with another label and the third text visible.
 */
package com.ralrobex.tjt.module.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.databinding.ActivityV2DeviceInfoBinding;
import com.ralrobex.tjt.base.BaseBindingActivity;

import app.device.ui.BindButtonListener;
import app.device.ui.QrScanClickListener;
import app.device.ui.QrScanNavListener;

import support.widget.loading.LoadingHelper;

public final class DeviceInfoActivity extends BaseBindingActivity<ActivityV2DeviceInfoBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set from the intent in initView and overwritten in onActivityResult; null when there is no
     * intent or no such extra.
     */
    public String imei = null;

    public String deviceId = null;

    /**
     * Only the exact value UNBIND selects the unbind layout; any other value, including null,
     * takes the default branch.
     */
    public String bindType = null;

    public final int layoutId;

    // color resource id
    public final int statusBarColor;

    /**
     * Fixes the layout and status bar color at construction, so both overrides return the same
     * values for every instance.
     */
    public DeviceInfoActivity() {
        layoutId = R.layout.activity_v2_device_info;
        statusBarColor = 2131099700;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Hides the loading dialog while holding this activity's monitor, so the call is serialized
     * with any other code synchronized on the same instance.
     */
    public static final void refreshLocked(DeviceInfoActivity deviceInfoActivity) {
        synchronized (deviceInfoActivity) {
            LoadingHelper.hideLoading();
        }
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        imei = getIntent() == null ? null : getIntent().getStringExtra("imei");
        deviceId = getIntent() == null ? null : getIntent().getStringExtra("deviceId");
        bindType = getIntent() == null ? null : getIntent().getStringExtra("type");
        // The header is looked up by id inside the divider view; if the binding or divider is
        // missing, the header text is left unchanged.
        TextView headerView = binding == null || binding.divider == null ? null : (TextView) binding.divider.findViewById(R.id.tip);
        if (headerView != null) {
            headerView.setText("\u6211\u7684\u8bbe\u5907");
        }
        // Calling equals on the literal keeps a null bindType from throwing and sends it to the
        // else branch.
        if ("UNBIND".equals(bindType)) {
            if (binding != null && binding.secondText != null) {
                binding.secondText.setText(imei);
            }
            if (binding != null && binding.firstText != null) {
                binding.firstText.setText("\u89e3\u9664\u8bbe\u5907");
            }
            if (binding != null && binding.thirdText != null) {
                binding.thirdText.setVisibility(View.GONE);
            }
            if (binding != null && binding.infoLayout != null) {
                binding.infoLayout.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.actionLayout != null) {
                binding.actionLayout.setVisibility(View.GONE);
            }
        } else {
            if (binding != null && binding.infoLayout != null) {
                binding.infoLayout.setVisibility(View.GONE);
            }
            if (binding != null && binding.actionLayout != null) {
                binding.actionLayout.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are attached after the visibility setup in both branches, each built with this
        // activity.
        if (binding != null && binding.firstText != null) {
            binding.firstText.setOnClickListener(new BindButtonListener(this));
        }
        if (binding != null && binding.thirdText != null) {
            binding.thirdText.setOnClickListener(new QrScanClickListener(this));
        }
        if (binding != null && binding.infoCard != null) {
            binding.infoCard.setOnClickListener(new QrScanNavListener(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result leaves the screen unchanged, though super
        // still runs first.
        if (requestCode == 100010 && resultCode == Activity.RESULT_OK) {
            // imei is overwritten before the emptiness check, so a matching result without the
            // extra sets the field to null but leaves the views as they were.
            imei = data == null ? null : data.getStringExtra("imei");
            if (!TextUtils.isEmpty(imei)) {
                if (binding != null && binding.secondText != null) {
                    binding.secondText.setText(imei);
                }
                if (binding != null && binding.firstText != null) {
                    binding.firstText.setText("\u7ed1\u5b9a\u8be5\u8bbe\u5907");
                }
                if (binding != null && binding.thirdText != null) {
                    binding.thirdText.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.infoLayout != null) {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.actionLayout != null) {
                    binding.actionLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
