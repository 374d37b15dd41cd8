/*
 * Connects a MyUpLoadAdapter.MyViewHolder to the views of an upload row. The constructor looks up
 * every view the row needs. It stores twelve of them in holder fields and checks the rest only for
 * presence and type. unbind drops the holder and sets those twelve fields back to null.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class MyUpLoadAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MyUpLoadAdapter.MyViewHolder target;

  @UiThread
  public MyUpLoadAdapter$MyViewHolder_ViewBinding(MyUpLoadAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // views that are required in the layout but not kept in the holder are only looked up
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // The results of these lookups are discarded, so their only effect is the check: a missing
    // view, or one of another class, throws IllegalStateException while the holder is created.
    Utils.findRequiredViewAsType(source, 2131362302, "field 'itemTime'", TextView.class);
    target.itemDel = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'itemDel'", TextView.class);
    target.cententTv = Utils.findRequiredViewAsType(source, R.id.cententTv, "field 'cententTv'", TextView.class);
    // imageRv and pinlunRv are checked as RecyclerView, so the layout must use that class for both
    // ids.
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.myloadPopIv = Utils.findRequiredViewAsType(source, R.id.myload_pop_iv, "field 'myloadPopIv'", ImageView.class);
    // findRequiredView checks presence only, so any view class is accepted for this id.
    Utils.findRequiredView(source, 2131362359, "field 'lineView'");
    target.pinlunRv = Utils.findRequiredViewAsType(source, R.id.pinlun_rv, "field 'pinlunRv'", RecyclerView.class);
    target.quanxianTxt = Utils.findRequiredViewAsType(source, R.id.quanxian_txt, "field 'quanxianTxt'", TextView.class);
    target.quanxianGongkaiTv = Utils.findRequiredViewAsType(source, R.id.quanxian_gongkai_tv, "field 'quanxianGongkaiTv'", TextView.class);
    target.quanxianSimiTv = Utils.findRequiredViewAsType(source, R.id.quanxian_simi_tv, "field 'quanxianSimiTv'", TextView.class);
    Utils.findRequiredViewAsType(source, 2131362570, "field 'quanxianLayout'", ConstraintLayout.class);
    target.dianzanTv = Utils.findRequiredViewAsType(source, R.id.dianzan_tv, "field 'dianzanTv'", TextView.class);
    Utils.findRequiredViewAsType(source, 2131362546, "field 'pinglunEd'", EditText.class);
    Utils.findRequiredViewAsType(source, 2131362880, "field 'uploadCententLayout'", ConstraintLayout.class);
    Utils.findRequiredViewAsType(source, 2131362050, "field 'delImg'", ImageView.class);
    Utils.findRequiredViewAsType(source, 2131361807, "field 'SKDateCv'", CardView.class);
    Utils.findRequiredViewAsType(source, 2131362458, "field 'myuploadItemClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUpLoadAdapter.MyViewHolder target = this.target;
    // unbind may be called at most once. The first call nulls target, and a second call finds null
    // and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twelve stored fields are cleared; the views that were only checked were never
    // assigned, so nothing is held for them.
    target.userIcon = null;
    target.userName = null;
    target.itemDel = null;
    target.cententTv = null;
    target.imageRv = null;
    target.timeTv = null;
    target.myloadPopIv = null;
    target.pinlunRv = null;
    target.quanxianTxt = null;
    target.quanxianGongkaiTv = null;
    target.quanxianSimiTv = null;
    target.dianzanTv = null;
  }
}
