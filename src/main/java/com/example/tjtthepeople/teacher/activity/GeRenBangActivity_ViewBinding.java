/*
 * Connects a GeRenBangActivity to its inflated layout. The constructor looks up each view id
 * inside source and stores the typed views in the activity's fields. It also gives eight views a
 * ButterKnife debounced click listener that forwards to target.onViewClicked, so one handler
 * serves every tap and tells the views apart by id. unbind reverses all of this. The View fields
 * on this object exist only so unbind can detach those listeners. unbind may run once after
 * construction; a second call throws because target is already null.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GeRenBangActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and checks that null to reject a repeated call.
   */
  public GeRenBangActivity target;

  /**
   * This and the following View fields keep the eight click views so their listeners can be
   * removed in unbind. riTv, zhouTv, yueTv and back have no activity field, so these references
   * are the only handle on them.
   */
  public View shaixuanTvView;

  public View riTvView;

  public View zhouTvView;

  public View yueTvView;

  public View kcRvView;

  public View startTimeTvView;

  public View endTimeTvView;

  public View backView;

  @UiThread
  public GeRenBangActivity_ViewBinding(final GeRenBangActivity target, View source) {
    this.target = target;

    // One local is reused for every view that is both looked up and given a listener.
    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view is not a
    // TextView. The quoted text names the field in that failure message.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.main_SmartRefresh = Utils.findRequiredViewAsType(source, R.id.main_smartRefresh, "field 'main_SmartRefresh'", SmartRefreshLayout.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'schoolNameTv'", TextView.class);
    // The view is looked up once and serves both the shaixuanTv field and the click listener.
    view = Utils.findRequiredView(source, R.id.shaixuan_tv, "field 'shaixuanTv' and method 'onViewClicked'");
    target.shaixuanTv = Utils.castView(view, R.id.shaixuan_tv, "field 'shaixuanTv'", TextView.class);
    shaixuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zuoIv = Utils.findRequiredViewAsType(source, R.id.zuo_iv, "field 'zuoIv'", ImageView.class);
    target.zhongIv = Utils.findRequiredViewAsType(source, R.id.zhong_iv, "field 'zhongIv'", ImageView.class);
    target.youIv = Utils.findRequiredViewAsType(source, R.id.you_iv, "field 'youIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ri_tv, "field 'riTv' and method 'onViewClicked'");
    // The castView result is discarded, so this only checks that ri_tv is a TextView; the activity
    // gets no field for it.
    Utils.castView(view, R.id.ri_tv, "field 'riTv'", TextView.class);
    riTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhou_tv, "field 'zhouTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.zhou_tv, "field 'zhouTv'", TextView.class);
    zhouTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yue_tv, "field 'yueTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.yue_tv, "field 'yueTv'", TextView.class);
    yueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView itself gets a click listener, so a tap on it reaches onViewClicked with the
    // kc_rv id.
    view = Utils.findRequiredView(source, R.id.kc_rv, "field 'kcRv' and method 'onViewClicked'");
    target.kcRv = Utils.castView(view, R.id.kc_rv, "field 'kcRv'", RecyclerView.class);
    kcRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    startTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    endTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back is only found and listened to, never cast, because the activity declares no field for
    // it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes any later unbind call throw
    // instead of clearing twice.
    GeRenBangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout.
    target.centerTitle = null;
    target.main_SmartRefresh = null;
    target.schoolNameTv = null;
    target.shaixuanTv = null;
    target.zuoIv = null;
    target.zhongIv = null;
    target.youIv = null;
    target.kcRv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;

    // Removing each listener stops a late tap from calling onViewClicked on an unbound activity.
    shaixuanTvView.setOnClickListener(null);
    shaixuanTvView = null;
    riTvView.setOnClickListener(null);
    riTvView = null;
    zhouTvView.setOnClickListener(null);
    zhouTvView = null;
    yueTvView.setOnClickListener(null);
    yueTvView = null;
    kcRvView.setOnClickListener(null);
    kcRvView = null;
    startTimeTvView.setOnClickListener(null);
    startTimeTvView = null;
    endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
