/*
 * Wires the cover image and close icon of a VideoGListAdapter row holder and clears both on
 * unbind, which may run only once.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.widget.RoundImageView;

public class VideoGListAdapter$MyViewHolder_ViewBinding implements Unbinder
{
	public VideoGListAdapter.MyViewHolder target;
	
	@UiThread
	public VideoGListAdapter$MyViewHolder_ViewBinding(VideoGListAdapter.MyViewHolder target, View source)
	{
		this.target = target;

		// The cover must be a RoundImageView and the close icon an ImageView. A missing id or
		// another type makes the lookup throw.
		target.photo_item_iv = Utils.findRequiredViewAsType(source, R.id.photo_item_iv, "field 'photo_item_iv'", RoundImageView.class);
		target.video_item_colse_iv = Utils.findRequiredViewAsType(source, R.id.video_item_colse_iv, "field 'video_item_colse_iv'", ImageView.class);
	}
	
	@Override
	@CallSuper
	public void unbind()
	{
		VideoGListAdapter.MyViewHolder target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Nulled first so that a repeat unbind fails at the null check.
		this.target = null;

		target.photo_item_iv = null;
		target.video_item_colse_iv = null;
	}
}
