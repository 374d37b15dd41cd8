/*
 * Binds CpListActivity's title and list views by id and puts a debouncing click listener on the
 * back view that finishes the activity directly. unbind clears those fields and the listener and
 * throws if the binding was already cleared.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;

public class CpListActivity_ViewBinding implements Unbinder {
    public CpListActivity target;

    public View backView;

    @UiThread
    public CpListActivity_ViewBinding(final CpListActivity target, View source) {
        this.target = target;

        View view;
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // Throws if the view under cp_item_Ev is not a NotRecordRecyclerView, so the layout must
        // use that type.
        target.cpItemEv = Utils.findRequiredViewAsType(source, R.id.cp_item_Ev, "field 'cpItemEv'", NotRecordRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // The listener calls finish on the activity itself, so back needs no handler method in
        // CpListActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CpListActivity target = this.target;
        // A null target marks a binding that was already unbound; clearing it next stops a second
        // call here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitle = null;
        target.cpItemEv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
