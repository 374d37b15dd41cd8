/*
 * Binds ZuoYeKuTimeActivity's views for ButterKnife. The constructor assigns the calendar, the
 * title, the title bar background and the month label to the activity's fields. It attaches
 * debouncing click listeners to four views: the left and right arrows, the next button and the
 * back view. All four call the one onViewClicked, which tells them apart by id. The four views are
 * held here only so unbind can later remove their listeners, and unbind may run only once.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;

public class ZuoYeKuTimeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds it null and throws.
     */
    public ZuoYeKuTimeActivity target;
    public View view_left;
    public View view_next;
    public View view_right;
    public View view_rl;

    @UiThread
    public ZuoYeKuTimeActivity_ViewBinding(final ZuoYeKuTimeActivity zuoYeKuTimeActivity, View view) {
        this.target = zuoYeKuTimeActivity;
        // findRequiredViewAsType stops binding with a message naming the field when the id is
        // missing or the view has another type.
        zuoYeKuTimeActivity.calendarView = (CalendarView) Utils.findRequiredViewAsType(view, 2131361924, "field 'calendarView'", CalendarView.class);
        zuoYeKuTimeActivity.centerTitle = (TextView) Utils.findRequiredViewAsType(view, 2131361937, "field 'centerTitle'", TextView.class);
        zuoYeKuTimeActivity.titlebarBgLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, 2131362797, "field 'titlebarBgLayout'", ConstraintLayout.class);
        // The arrows are type-checked as ImageView but never stored on the activity; the activity
        // only meets them as the view passed to onViewClicked.
        View findRequiredView = Utils.findRequiredView(view, 2131362353, "field 'leftIvClick' and method 'onViewClicked'");
        Utils.castView(findRequiredView, 2131362353, "field 'leftIvClick'", ImageView.class);
        this.view_left = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoYeKuTimeActivity.onViewClicked(v);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, 2131362595, "field 'rightIvClick' and method 'onViewClicked'");
        Utils.castView(findRequiredView2, 2131362595, "field 'rightIvClick'", ImageView.class);
        this.view_right = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoYeKuTimeActivity.onViewClicked(v);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, 2131362472, "field 'nextBut' and method 'onViewClicked'");
        Utils.castView(findRequiredView3, 2131362472, "field 'nextBut'", TextView.class);
        this.view_next = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoYeKuTimeActivity.onViewClicked(v);
            }
        });
        zuoYeKuTimeActivity.mouth_tv = (TextView) Utils.findRequiredViewAsType(view, 2131362424, "field 'mouth_tv'", TextView.class);
        // This view is bound for its click only, so no castView type check precedes its listener.
        View findRequiredView4 = Utils.findRequiredView(view, 2131362601, "method 'onViewClicked'");
        this.view_rl = findRequiredView4;
        // Every listener passes the clicked view itself, and its id picks the branch in
        // onViewClicked.
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zuoYeKuTimeActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZuoYeKuTimeActivity zuoYeKuTimeActivity = this.target;
        if (zuoYeKuTimeActivity != null) {
            this.target = null;
            // Field references are dropped first; then each listener is removed before its view
            // reference, so no view keeps a path back to the activity.
            zuoYeKuTimeActivity.calendarView = null;
            zuoYeKuTimeActivity.centerTitle = null;
            zuoYeKuTimeActivity.titlebarBgLayout = null;
            zuoYeKuTimeActivity.mouth_tv = null;
            this.view_left.setOnClickListener(null);
            this.view_left = null;
            this.view_right.setOnClickListener(null);
            this.view_right = null;
            this.view_next.setOnClickListener(null);
            this.view_next = null;
            this.view_rl.setOnClickListener(null);
            this.view_rl = null;
            return;
        }
        // Thrown when unbind is called again after the bindings were already released.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
