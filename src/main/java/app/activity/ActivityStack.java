/*
 * Keeps process-wide static lists of open activities and of foreground/background listeners, plus
 * the current activity, reached through a shared instance. finishOthers swaps in a new empty list
 * and then finishes every activity from the old list except the given one. finishActivity finishes
 * the first tracked activity of an exact class and drops it from the list.
 */
package app.activity;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Activity的堆栈管理类
 */
public class ActivityStack {
    public static ActivityStack instance = new ActivityStack();
    public static List<Activity> activities = new LinkedList<>();
    public static List<ActivityListener> listeners = new LinkedList<>();

    public static Activity currentActivity;
    public boolean enabled = true;

    public ActivityStack() {
    }

    /**
     * 结束除指定的Activity以外的所有Activity，并清空堆栈
     */
    public void finishOthers(Activity self) {
        if (self == null) return;
        List<Activity> oldActivities = activities;
        // The list is replaced before the loop, so the loop walks the old list while the stack is
        // already empty; the kept activity is not put back into the new list.
        activities = new LinkedList<>();
        for (Activity one : oldActivities) {
            // Activities that are already finishing are skipped, so finish() is not called on them
            // a second time.
            if (!self.equals(one) && !one.isFinishing()) {
                one.finish();
            }
        }
    }

    /**
     * 清除指定的Activity
     */
    public void finishActivity(Class<?> actCls) {
        Activity target = null;
        for (Activity act : activities) {
            // Compares exact runtime classes, so a subclass of actCls does not match. Only the
            // first match is finished, even if several instances of that class are tracked.
            if (act.getClass().equals(actCls)) {
                target = act;
                break;
            }
        }
        if (target != null) {
            target.finish();
            activities.remove(target);
        }
    }

    /**
     * 监听
     */
    public interface ActivityListener {
        /**
         * 前台回调
         */
        void onForeground();

        /**
         * 后台回调
         */
        void onBackground();
    }
}
