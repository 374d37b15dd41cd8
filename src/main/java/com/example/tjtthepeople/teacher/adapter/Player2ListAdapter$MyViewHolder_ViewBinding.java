/*
 * Wires a Player2ListAdapter.MyViewHolder to its cover image, title and name views, and clears
 * them on unbind. Each view is found by id in the source view and type-checked. A missing or
 * mistyped view throws, with the field named in the message.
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

public class Player2ListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public Player2ListAdapter.MyViewHolder target;

  @UiThread
  public Player2ListAdapter$MyViewHolder_ViewBinding(Player2ListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.playerIv = Utils.findRequiredViewAsType(source, R.id.player_iv, "field 'playerIv'", ImageView.class);
    target.playerTitleTv = Utils.findRequiredViewAsType(source, R.id.player_title_tv, "field 'playerTitleTv'", TextView.class);
    target.playerNameTv = Utils.findRequiredViewAsType(source, R.id.player_name_tv, "field 'playerNameTv'", TextView.class);
    // itemClick is looked up only to require that it exists as a ConstraintLayout; no holder field
    // receives it.
    Utils.findRequiredViewAsType(source, R.id.itemClick, "field 'itemClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Player2ListAdapter.MyViewHolder target = this.target;
    // unbind is single-use: target is nulled here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerIv = null;
    target.playerTitleTv = null;
    target.playerNameTv = null;
  }
}
