/*
 * Keeps a shared list of activities through one static instance, and can finish an activity chosen
 * by its class.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * apps注册的activity管理类
 */
public class ActivityStack {

    public static ActivityStack instance = new ActivityStack();

    public List<Activity> activities = new ArrayList<>();

    /**
     * 清除指定的Activity
     */
    public void finishActivity(Class<?> actCls) {
        Activity target = null;
        if (activities != null) {
            for (Activity act : activities) {
                // The match compares exact runtime classes, so subclasses of actCls are not found,
                // and only the first match is finished and removed.
                if (act.getClass().equals(actCls)) {
                    target = act;
                    break;
                }
            }
            if (target != null) {
                target.finish();
                activities.remove(target);
                activities.remove(target);
            }
        }
    }
}
