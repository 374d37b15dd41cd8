/*
 * Connects UpLoadListActivity to its layout. The constructor finds each needed view in source by
 * ID, checks its type and stores it in the activity's fields, and it gives each clickable view a
 * listener that forwards to onViewClicked. It also keeps its own reference to each of those
 * clickable views, so that unbind can remove their listeners later. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UpLoadListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  public UpLoadListActivity target;

  /**
   * These views hold click listeners and are kept only so that unbind can detach them.
   */
  public View viewShaixuanTv;

  public View viewRiTv;

  public View viewZhouTv;

  public View viewYueTv;

  public View viewStartTimeTv;

  public View viewEndTimeTv;

  public View viewBackImg;

  @UiThread
  public UpLoadListActivity_ViewBinding(final UpLoadListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the view is missing or of another type,
    // so the layout and these bindings must stay in step.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.main_SmartRefresh = Utils.findRequiredViewAsType(source, R.id.main_SmartRefresh, "field 'main_SmartRefresh'", SmartRefreshLayout.class);
    // Looked up and type-checked but stored nowhere, so the layout must still contain this view
    // even though the activity never uses it.
    ConstraintLayout titlebarBgLayout = Utils.findRequiredViewAsType(source, R.id.titlebarBgLayout, "field 'titlebarBgLayout'", ConstraintLayout.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.schoolNameTv, "field 'schoolNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shaixuanTv, "field 'shaixuanTv' and method 'onViewClicked'");
    target.shaixuanTv = Utils.castView(view, R.id.shaixuanTv, "field 'shaixuanTv'", TextView.class);
    viewShaixuanTv = view;
    // The debouncing listener suppresses clicks that come in quick succession before passing the
    // view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zuoIv = Utils.findRequiredViewAsType(source, R.id.zuo_iv, "field 'zuoIv'", ImageView.class);
    target.zhongIv = Utils.findRequiredViewAsType(source, R.id.zhong_iv, "field 'zhongIv'", ImageView.class);
    target.youIv = Utils.findRequiredViewAsType(source, R.id.you_iv, "field 'youIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.riTv, "field 'riTv' and method 'onViewClicked'");
    // riTv, zhouTv and yueTv are needed only for their listeners; the activity has no fields for
    // them.
    TextView riTv = Utils.castView(view, R.id.riTv, "field 'riTv'", TextView.class);
    viewRiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhouTv, "field 'zhouTv' and method 'onViewClicked'");
    TextView zhouTv = Utils.castView(view, R.id.zhouTv, "field 'zhouTv'", TextView.class);
    viewZhouTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yueTv, "field 'yueTv' and method 'onViewClicked'");
    TextView yueTv = Utils.castView(view, R.id.yueTv, "field 'yueTv'", TextView.class);
    viewYueTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    viewStartTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    viewEndTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kcRv = Utils.findRequiredViewAsType(source, R.id.kcRv, "field 'kcRv'", RecyclerView.class);
    // back_img is bound only to the click method, not to a field.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws. Otherwise target is cleared first, then the
    // activity's view fields, and then each listener is detached and its view dropped, so no view
    // keeps the activity reachable through its listener.
    UpLoadListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.main_SmartRefresh = null;
    target.schoolNameTv = null;
    target.shaixuanTv = null;
    target.zuoIv = null;
    target.zhongIv = null;
    target.youIv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.kcRv = null;

    viewShaixuanTv.setOnClickListener(null);
    viewShaixuanTv = null;
    viewRiTv.setOnClickListener(null);
    viewRiTv = null;
    viewZhouTv.setOnClickListener(null);
    viewZhouTv = null;
    viewYueTv.setOnClickListener(null);
    viewYueTv = null;
    viewStartTimeTv.setOnClickListener(null);
    viewStartTimeTv = null;
    viewEndTimeTv.setOnClickListener(null);
    viewEndTimeTv = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
