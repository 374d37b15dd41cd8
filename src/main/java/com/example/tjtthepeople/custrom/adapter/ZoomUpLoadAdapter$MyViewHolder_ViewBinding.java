/*
 * Wires the fields of a ZoomUpLoadAdapter row holder from its inflated row and releases them on
 * unbind. Binding happens once per holder, and unbind may be called only once.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class ZoomUpLoadAdapter$MyViewHolder_ViewBinding implements Unbinder
{
	public ZoomUpLoadAdapter.MyViewHolder target;
	
	@UiThread
	public ZoomUpLoadAdapter$MyViewHolder_ViewBinding(ZoomUpLoadAdapter.MyViewHolder target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException, quoting the field description, when
		// an id is missing or the view has a different class. So every id looked up here must
		// exist in the row with the stated type.
		target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
		target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
		target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
		target.dianzanTv = Utils.findRequiredViewAsType(source, R.id.dianzanTv, "field 'dianzanTv'", TextView.class);
		target.imageRv = Utils.findRequiredViewAsType(source, R.id.imageRv, "field 'imageRv'", RecyclerView.class);
		RecyclerView videoImgRv = Utils.findRequiredViewAsType(source, R.id.videoImgRv, "field 'videoImgRv'", RecyclerView.class);
		target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
		RecyclerView pinlunRv = Utils.findRequiredViewAsType(source, R.id.pinlunRv, "field 'pinlunRv'", RecyclerView.class);
		EditText pinglunEd = Utils.findRequiredViewAsType(source, R.id.pinglun_ed, "field 'pinglun_ed'", EditText.class);
		target.centent_tv = Utils.findRequiredViewAsType(source, R.id.centent_tv, "field 'centent_tv'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind()
	{
		// this.target is nulled before the fields so that a second unbind fails the null check.
		// The local keeps the holder reachable for the clearing below.
		ZoomUpLoadAdapter.MyViewHolder target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// From here on, the holder's view fields are null until it is bound again.
		target.userIcon = null;
		target.userName = null;
		target.itemTime = null;
		target.dianzanTv = null;
		target.imageRv = null;
		target.delImg = null;
		target.centent_tv = null;
	}
}
