/*
 * Butter Knife binding for VideoActivity: the constructor looks up the required views in source,
 * assigns the player field and makes the back row finish the activity, while unbind reverses this.
 */
package com.example.tjtthepeople;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

public class VideoActivity_ViewBinding implements Unbinder {
  public VideoActivity target;

  public View backView;

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // center_title is looked up only so binding fails if the layout lacks it; the result is not
    // stored.
    Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;

    // Clears the listener so that the back view no longer holds the activity through the anonymous
    // class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
