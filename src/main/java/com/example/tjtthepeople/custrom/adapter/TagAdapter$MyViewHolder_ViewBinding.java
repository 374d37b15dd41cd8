/*
 * Binds and later clears the single label of a TagAdapter row holder. After unbind the binder
 * holds no target, and a repeat unbind throws IllegalStateException.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class TagAdapter$MyViewHolder_ViewBinding implements Unbinder
{
	public TagAdapter.MyViewHolder target;
	
	@UiThread
	public TagAdapter$MyViewHolder_ViewBinding(TagAdapter.MyViewHolder target, View source)
	{
		this.target = target;

		// Throws if tag_item is missing from the row or is not a TextView.
		target.tag_item = Utils.findRequiredViewAsType(source, R.id.tag_item, "field 'tag_item'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind()
	{
		TagAdapter.MyViewHolder target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tag_item = null;
	}
}
