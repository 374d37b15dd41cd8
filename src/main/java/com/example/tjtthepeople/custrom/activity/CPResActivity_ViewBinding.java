/*
 * Connects CPResActivity's annotated fields to views looked up by id under a root view, and sends
 * clicks on the back and start views to onViewClicked through debouncing listeners. The
 * constructor keeps both clickable views so unbind can later detach their listeners. unbind nulls
 * the activity's fields and listeners and works only once, because it clears the target before
 * anything else.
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
import com.example.tjtthepeople.view.MyCriView02;

public class CPResActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the already-unbound
     * marker.
     */
    public CPResActivity target;

    public View backView;

    public View startButView;

    @UiThread
    public CPResActivity_ViewBinding(final CPResActivity target, View source) {
        this.target = target;

        // Reused holder for each view that gets a listener, since those views are also kept in
        // backView and startButView.
        View view;
        // findRequiredViewAsType throws an error naming the field when the id is absent or the
        // view has another type, so the layout must contain every one of these ids.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.resTxt = Utils.findRequiredViewAsType(source, R.id.res_txt, "field 'resTxt'", TextView.class);
        target.myCriView02 = Utils.findRequiredViewAsType(source, R.id.myCriView02, "field 'myCriView02'", MyCriView02.class);
        target.resTv = Utils.findRequiredViewAsType(source, R.id.res_tv, "field 'resTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_but, "field 'startBut' and method 'onViewClicked'");
        // The cast only checks that the start view is a TextView; the activity has no field for
        // it, so the result is not kept.
        Utils.castView(view, R.id.start_but, "field 'startBut'", TextView.class);
        startButView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.res02_txt = Utils.findRequiredViewAsType(source, R.id.res02_txt, "field 'res02_txt'", TextView.class);
        target.resContent_tv = Utils.findRequiredViewAsType(source, R.id.res_tv_title, "field 'resContent_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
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
        CPResActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later call stop at the check above.
        this.target = null;

        target.centerTitle = null;
        target.resTxt = null;
        target.myCriView02 = null;
        target.resTv = null;
        target.res02_txt = null;
        target.resContent_tv = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        startButView.setOnClickListener(null);
        startButView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
