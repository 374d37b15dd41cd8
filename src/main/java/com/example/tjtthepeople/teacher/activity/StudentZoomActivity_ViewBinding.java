/*
 * Butter Knife binding for StudentZoomActivity. The constructor finds the views in the source
 * tree, stores them in the activity's fields, and gives backBut a debounced listener that calls
 * onViewClicked. unbind reverses that and may run only once.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentZoomActivity_ViewBinding implements Unbinder {

  public StudentZoomActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  public View backButView;

  @UiThread
  public StudentZoomActivity_ViewBinding(final StudentZoomActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.myUploadListRv = Utils.findRequiredViewAsType(source, R.id.my_upload_list_rv, "field 'myUploadListRv'", NotRecordRecyclerView.class);
    target.mainSmartRefresh = Utils.findRequiredViewAsType(source, R.id.main_smart_refresh, "field 'mainSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.backBut, "method 'onViewClicked'");
    backButView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentZoomActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails the check above.
    this.target = null;

    target.centerTitle = null;
    target.myUploadListRv = null;
    target.mainSmartRefresh = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backButView.setOnClickListener(null);
    backButView = null;
  }
}
