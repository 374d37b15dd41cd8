/*
 * Connects SetingActivity to its layout for ButterKnife. The constructor stores seven profile
 * widgets in the activity's fields, then attaches a debouncing click listener to each of nine
 * clickable views; all of them forward to onViewClicked, which branches on the view id. The three
 * agreement views are also checked to be TextViews. unbind undoes the binding exactly once by
 * nulling the seven fields and removing the nine listeners, and calling it again throws
 * IllegalStateException.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class SetingActivity_ViewBinding implements Unbinder {
    public SetingActivity target;

    /**
     * Each clickable view is kept in a field only so that unbind can detach its listener.
     */
    public View fuwuxieyiView;

    public View yinsixieyiView;

    public View ertongyinsiView;

    public View backView;

    public View userIconLayoutView;

    public View userBirthdayLayoutView;

    public View userPhoneLayoutView;

    public View userNameLayoutView;

    public View userSexLayoutView;

    @UiThread
    public SetingActivity_ViewBinding(final SetingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change shows up at bind time rather than as a later null field.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.idTv, "field 'idTv'", TextView.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
        target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fuwuxieyi, "field 'fuwuxieyi' and method 'onViewClicked'");
        // The cast result is discarded; the call only confirms that the view is a TextView and
        // throws otherwise.
        Utils.castView(view, R.id.fuwuxieyi, "field 'fuwuxieyi'", TextView.class);
        fuwuxieyiView = view;
        // Every listener forwards to the same onViewClicked, so adding a clickable row also needs
        // a matching case in its switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
        Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
        yinsixieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ertongyinsi, "field 'ertongyinsi' and method 'onViewClicked'");
        Utils.castView(view, R.id.ertongyinsi, "field 'ertongyinsi'", TextView.class);
        ertongyinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // back and the layout rows are bound only for clicks, so they are looked up without a type
        // check.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userIconLayout, "method 'onViewClicked'");
        userIconLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userBirthdayLayout, "method 'onViewClicked'");
        userBirthdayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userPhoneLayout, "method 'onViewClicked'");
        userPhoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userNameLayout, "method 'onViewClicked'");
        userNameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userSexLayout, "method 'onViewClicked'");
        userSexLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetingActivity target = this.target;
        // target is captured and cleared before anything else, so a second unbind fails at once
        // instead of dereferencing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the widget fields releases the activity's references to the views.
        target.centerTitle = null;
        target.userIcon = null;
        target.nameTv = null;
        target.idTv = null;
        target.sexTv = null;
        target.birthdayTv = null;
        target.phoneTv = null;

        // Removing each listener breaks the reference from the view back to the activity through
        // the anonymous listener.
        fuwuxieyiView.setOnClickListener(null);
        fuwuxieyiView = null;
        yinsixieyiView.setOnClickListener(null);
        yinsixieyiView = null;
        ertongyinsiView.setOnClickListener(null);
        ertongyinsiView = null;
        backView.setOnClickListener(null);
        backView = null;
        userIconLayoutView.setOnClickListener(null);
        userIconLayoutView = null;
        userBirthdayLayoutView.setOnClickListener(null);
        userBirthdayLayoutView = null;
        userPhoneLayoutView.setOnClickListener(null);
        userPhoneLayoutView = null;
        userNameLayoutView.setOnClickListener(null);
        userNameLayoutView = null;
        userSexLayoutView.setOnClickListener(null);
        userSexLayoutView = null;
    }
}
