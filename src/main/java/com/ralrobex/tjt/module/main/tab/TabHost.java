/*
 * Extends the platform TabHost so that choosing the tab already shown fires a reselect callback,
 * then lets the normal tab switch run.
 */
package com.ralrobex.tjt.module.main.tab;

import android.content.Context;
import android.util.AttributeSet;

import app.main.tab.MainTabController;

import java.util.Objects;

public class TabHost extends android.widget.TabHost {

	public OnSameTabSelectedListener sameTabSelectedListener;
	public OnTabInterceptEventListener interceptEventListener;
	public TabHost(Context context) {
		super(context);
	}


	public TabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setCurrentTab(int index) {
		// 如果此次点击的Tab和当前Tab一样，会进行listener回调
		if (sameTabSelectedListener != null && index == getCurrentTab()) {
			// The stored listener is cast to MainTabController to reach its TabSwitchListener, so
			// setOnSameTabSelectedListener must be given a MainTabController; onReselect runs
			// before super.setCurrentTab, and the switch still proceeds afterwards.
			MainTabController.TabSwitchListener listener = ((MainTabController) sameTabSelectedListener).listener;
			if (listener != null) {
				listener.onReselect();
			}
		}
		if (interceptEventListener != null) {
			Objects.requireNonNull(interceptEventListener);
		}
		super.setCurrentTab(index);
	}

	public void setOnSameTabSelectedListener(OnSameTabSelectedListener listener) {
		this.sameTabSelectedListener = listener;
	}

	public void setOnTabInterceptEventListener(OnTabInterceptEventListener listener) {
		this.interceptEventListener = listener;
	}

	/**
	 * Both listener interfaces are empty markers.
	 */
	public interface OnSameTabSelectedListener {
	}

	public interface OnTabInterceptEventListener {
	}
}
