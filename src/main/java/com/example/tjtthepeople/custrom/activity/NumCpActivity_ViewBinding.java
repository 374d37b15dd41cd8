/*
 * Connects NumCpActivity's fields to views found under a layout root and routes back and confirm
 * clicks into onViewClicked through debouncing listeners. The two clickable views are kept so
 * unbind can remove their listeners after clearing the activity's fields. Unbinding twice throws.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class NumCpActivity_ViewBinding implements Unbinder {
    public NumCpActivity target;

    public View viewBack;
    public View viewConfirm;

    @UiThread
    public NumCpActivity_ViewBinding(final NumCpActivity target, View source) {
        this.target = target;

        View view;
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // minmax_tv is looked up and type-checked but not stored. The layout must still contain a
        // TextView with that id, or binding throws.
        Utils.findRequiredViewAsType(source, R.id.minmax_tv, "field 'minmax_tv'", TextView.class);
        target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
        target.unit_txt = Utils.findRequiredViewAsType(source, R.id.unit_txt, "field 'unit_txt'", TextView.class);
        target.dataEd = Utils.findRequiredViewAsType(source, R.id.data_ed, "field 'dataEd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'onViewClicked'");
        viewBack = view;
        // Debouncing collapses rapid repeated taps, so a double tap on confirm submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_submit_btn, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NumCpActivity target = this.target;
        // A second unbind throws instead of clearing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitle = null;
        target.title_txt = null;
        target.unit_txt = null;
        target.dataEd = null;

        // Detaching the listeners stops the views from keeping a reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
