/*
 * Binds BMIActivity to its layout. It copies five required views into the activity's fields and
 * checks that commit_tv and currentTitle exist as TextViews without storing them. The commit and
 * back buttons both go through debounced listeners to onViewClicked. unbind clears the fields and
 * listeners and throws if called a second time.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.R;

public class BMIActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null marks the binding as cleared.
     */
    public BMIActivity target;

    /**
     * Both clickable views are kept only so unbind can remove their listeners.
     */
    public View backView;
    
    public View commitView;

    @UiThread
    public BMIActivity_ViewBinding(BMIActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a layout
        // mismatch fails during binding.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rv01 = Utils.findRequiredViewAsType(source, R.id.rv01, "field 'rv01'", RecyclerView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);

        View view;
        
        // The commit button and the back view share onViewClicked, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commit_tv' and method 'onViewClicked'");
        // only checked; the activity keeps no field for this view
        Utils.castView(view, R.id.commit_tv, "field 'commit_tv'", TextView.class);
        this.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // only checked; the activity keeps no field for this view
        Utils.findRequiredViewAsType(source, R.id.currentTitle, "field 'currentTitle'", TextView.class);
        
        view = Utils.findRequiredView(source, R.id.go_back_layout_tv, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BMIActivity bindingTarget = this.target;
        // A second unbind throws instead of touching listeners that were already removed.
        if (bindingTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to the bound views.
        bindingTarget.rv = null;
        bindingTarget.tv = null;
        bindingTarget.rv01 = null;
        bindingTarget.tv01 = null;
        bindingTarget.centerTitle = null;


        // Removes both click listeners before releasing the stored views.
        this.commitView.setOnClickListener(null);
        this.commitView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;

    }
}
