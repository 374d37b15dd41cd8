/*
 * Declares the main screen's binding, which keeps the refresh layout, the root relative layout and
 * the tab host as public fields. The constructor also receives a View named space, two frame
 * layouts and a tab widget, and it accepts these without storing them.
 */
package com.example.tjtthepeople.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.tjt.module.main.tab.TabHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final TabHost tabHost;

  public ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View space, SmartRefreshLayout refreshLayout, RelativeLayout rootRelativeLayout,
      FrameLayout tabDummyLayout, TabHost tabHost, FrameLayout tabListView, TabWidget tabRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rootRelativeLayout = rootRelativeLayout;
    this.tabHost = tabHost;
  }
}
