/*
 * Finds the five views of a selectable user row in the source view, type-checks each and assigns
 * it to an ItemAdapter.ItemHolder field; unbind nulls the same five fields. The lookups are
 * required, so a row layout missing any of these IDs fails when the holder is created rather than
 * when the adapter first uses the field.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  public ItemAdapter.ItemHolder target;

  @UiThread
  public ItemAdapter$ItemHolder_ViewBinding(ItemAdapter.ItemHolder target, View source) {
    this.target = target;

    target.userCl = Utils.findRequiredViewAsType(source, R.id.user_cl, "field 'userCl'", ConstraintLayout.class);
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_iconIv, "field 'userIconIv'", ImageView.class);
    // user_edit is bound as an ImageView, and ItemAdapter attaches its per-row click listener to
    // it.
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.user_edit, "field 'userEdit'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_nameTv, "field 'userNameTv'", TextView.class);
    target.userNumberTv = Utils.findRequiredViewAsType(source, R.id.user_numberTv, "field 'userNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAdapter.ItemHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userCl = null;
    target.userIconIv = null;
    target.userEdit = null;
    target.userNameTv = null;
    target.userNumberTv = null;
  }
}
