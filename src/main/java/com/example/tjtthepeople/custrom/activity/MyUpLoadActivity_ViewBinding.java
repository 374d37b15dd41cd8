/*
 * Connects MyUpLoadActivity's fields and click handlers to views found under a layout root, and
 * undoes that on unbind. The constructor looks up each required view by id and stores it in the
 * activity. Clicks on input_view, back_btn_iv and submit_ed go through debouncing listeners into
 * onViewClicked. Those three clickable views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyUpLoadActivity_ViewBinding implements Unbinder {
    public MyUpLoadActivity target;

    public View viewInput;
    public View viewBack;
    public View viewSubmit;

    @UiThread
    public MyUpLoadActivity_ViewBinding(final MyUpLoadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.myUploadRv = Utils.findRequiredViewAsType(source, R.id.my_upload_rv, "field 'myUploadRv'", NotRecordRecyclerView.class);
        target.pinglun_ed = Utils.findRequiredViewAsType(source, R.id.pinglun_ed, "field 'pinglun_ed'", EditText.class);
        // input_view is both a bound field and a click target, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.input_view, "field 'input_view' and method 'onViewClicked'");
        target.input_view = view;
        viewInput = view;
        // The debouncing listener collapses rapid repeated taps into one onViewClicked call, so a
        // double tap on submit is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pinglun_ed_layout = Utils.findRequiredViewAsType(source, R.id.pinglun_ed_layout, "field 'pinglun_ed_layout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_ed, "method 'onViewClicked'");
        viewSubmit = view;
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
        MyUpLoadActivity target = this.target;
        // Calling unbind a second time throws instead of clearing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitle = null;
        target.smartRefreshLayout = null;
        target.myUploadRv = null;
        target.pinglun_ed = null;
        target.input_view = null;
        target.pinglun_ed_layout = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbinding.
        viewInput.setOnClickListener(null);
        viewInput = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
