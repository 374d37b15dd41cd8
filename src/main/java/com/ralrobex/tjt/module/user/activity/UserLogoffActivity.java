/*
 * Screen that sets its title, wires the title bar's back area and the logoff button to click
 * listeners, and reports its layout and status bar color through overridden getters.
 */
package com.ralrobex.tjt.module.user.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.databinding.ActivityNewLogoffBinding;
import com.example.tjtthepeople.databinding.CommonNewTitleBarBinding;
import com.example.tjtthepeople.dialog.ComDialog;
import com.ralrobex.tjt.base.BaseBindingActivity;

import app.user.logoff.BackClickListener;
import app.user.logoff.LogoffDialogClickListener;

public final class UserLogoffActivity extends BaseBindingActivity<ActivityNewLogoffBinding> {
	public final int layoutId;
	public final int titleBarColor;
	public ComDialog dialog;

	/**
	 * Each view is reached through a null-checked chain from binding, so a missing binding or
	 * title bar skips that step instead of throwing.
	 */
	@Override
	public void initView() {
		TextView titleText = null;
		if(binding != null){
			CommonNewTitleBarBinding titleBar = binding.titleBar;
			if(titleBar != null){
				titleText = titleBar.titleText;
			}
		}
		if (titleText != null) {
			titleText.setText("注销账户");
		}

		if(binding != null){
			CommonNewTitleBarBinding titleBar = binding.titleBar;
			if(titleBar != null){
				RelativeLayout backContainer = titleBar.backContainer;
				if(backContainer != null){
					// BackClickListener and LogoffDialogClickListener each receive this activity.
					backContainer.setOnClickListener(new BackClickListener(this));
				}
			}
		}
		if(binding != null){
			TextView logoffButton = binding.logoffButton;
			if(logoffButton != null){
				logoffButton.setOnClickListener(new LogoffDialogClickListener(this));
			}
		}
	}

	public static final int NONE = 0;

	/**
	 * The layout and color resource ids are fixed in the constructor, so getLayoutId and
	 * getStatusBarColor return the same values on every call.
	 */
	public UserLogoffActivity() {
		this.layoutId = R.layout.activity_new_logoff;
		this.titleBarColor = R.color.translucent;
	}

	@Override
	public int getLayoutId() {
		return this.layoutId;
	}

	@Override
	public int getStatusBarColor() {
		return this.titleBarColor;
	}
}
