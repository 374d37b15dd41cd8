/*
 * Binds ZuoyeLookActivity's views for ButterKnife. The constructor assigns six view fields: the
 * title, the list, the title bar background, the letter side bar and the two header texts. It
 * attaches debouncing listeners to two click-only views that both call onViewClicked. unbind
 * reverses this once, nulling the fields and removing both listeners.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tjtthepeople.azlist.AZSideBarView;

public class ZuoyeLookActivity_ViewBinding implements Unbinder {
    public ZuoyeLookActivity target;
    /**
     * Kept only so unbind can remove its listener; the activity has no field for this view.
     */
    public View view_black;
    public View view_rl;

    @UiThread
    public ZuoyeLookActivity_ViewBinding(final ZuoyeLookActivity zuoyeLookActivity, View view) {
        this.target = zuoyeLookActivity;
        // Each lookup stops binding with an exception naming the field if the id is missing or the
        // view has another type, so the layout must contain all six.
        zuoyeLookActivity.centerTitle = (TextView) Utils.findRequiredViewAsType(view, 2131361937, "field 'centerTitle'", TextView.class);
        zuoyeLookActivity.mRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, 2131361884, "field 'mRecyclerView'", RecyclerView.class);
        zuoyeLookActivity.titlebarBgLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, 2131362797, "field 'titlebarBgLayout'", ConstraintLayout.class);
        zuoyeLookActivity.mBarList = (AZSideBarView) Utils.findRequiredViewAsType(view, 2131361896, "field 'mBarList'", AZSideBarView.class);
        zuoyeLookActivity.top_name_tv = (TextView) Utils.findRequiredViewAsType(view, 2131362811, "field 'top_name_tv'", TextView.class);
        zuoyeLookActivity.top_centent_tv = (TextView) Utils.findRequiredViewAsType(view, 2131362808, "field 'top_centent_tv'", TextView.class);
        // Click-only bindings get no type check, since no field receives them.
        View findRequiredView = Utils.findRequiredView(view, 2131362263, "method 'onViewClicked'");
        this.view_black = findRequiredView;
        // The debouncing listener drops a repeat click that comes before the first has finished
        // dispatching.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoyeLookActivity.onViewClicked(v);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, 2131362601, "method 'onViewClicked'");
        this.view_rl = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoyeLookActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZuoyeLookActivity zuoyeLookActivity = this.target;
        if (zuoyeLookActivity != null) {
            this.target = null;
            zuoyeLookActivity.centerTitle = null;
            zuoyeLookActivity.mRecyclerView = null;
            zuoyeLookActivity.titlebarBgLayout = null;
            zuoyeLookActivity.mBarList = null;
            zuoyeLookActivity.top_name_tv = null;
            zuoyeLookActivity.top_centent_tv = null;
            // Listeners are removed before the references are dropped, so neither view keeps the
            // activity reachable.
            this.view_black.setOnClickListener(null);
            this.view_black = null;
            this.view_rl.setOnClickListener(null);
            this.view_rl = null;
            return;
        }
        // Reached only by a second unbind call, because the first sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
