/*
 * Wires the three views of a ShiLiTestAdapter row holder from its inflated row, then clears them
 * on unbind. The constructor must run first, and unbind may run only once.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ShiLiTestAdapter$MyViewHolder_ViewBinding implements Unbinder
{
	public ShiLiTestAdapter.MyViewHolder target;
	
	@UiThread
	public ShiLiTestAdapter$MyViewHolder_ViewBinding(ShiLiTestAdapter.MyViewHolder target, View source)
	{
		this.target = target;

		// chidu_line is typed as a plain View, so no class check is made. The two labels must be
		// TextViews, and findRequiredViewAsType throws if an id is missing or has another type.
		target.chidu_line = Utils.findRequiredView(source, R.id.chidu_line, "field 'chidu_line'");
		target.code_top_tb = Utils.findRequiredViewAsType(source, R.id.code_top_tb, "field 'code_top_tb'", TextView.class);
		target.code_bot_tb = Utils.findRequiredViewAsType(source, R.id.code_bot_tb, "field 'code_bot_tb'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind()
	{
		// Nulling this.target first makes a second unbind fail the null check and throw
		// IllegalStateException.
		ShiLiTestAdapter.MyViewHolder target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.chidu_line = null;
		target.code_top_tb = null;
		target.code_bot_tb = null;
	}
}
