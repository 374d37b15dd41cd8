/*
 * Once registered with the Application, keeps ActivityStack's shared static state in step with
 * activity lifecycles. A running count of started activities turns its change from 0 to 1 into
 * onForeground and its change from 1 to 0 into onBackground for every registered listener. Resume
 * records the current activity, and destroy removes the activity from the list.
 */
package core.common.base.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.activity.ActivityStack;

/**
 * Keeps ActivityStack up to date: the closed activities, the resumed one, and foreground/background
 * changes for its listeners (the base activities add themselves).
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The number of activities between onStart and onStop. When one screen opens another, the new
     * one starts before the old one stops, so the count stays above zero and no background event
     * fires.
     */
    private int started;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the first started activity triggers
        // onForeground.
        if (started++ == 0) {
            for (ActivityStack.ActivityListener listener : ActivityStack.listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Not cleared on pause or stop, so this keeps pointing at the last resumed activity while
        // the app is in the background.
        ActivityStack.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement fires only when the last started activity stops.
        if (--started == 0) {
            for (ActivityStack.ActivityListener listener : ActivityStack.listeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only removal happens here; activities are put on the list elsewhere.
        ActivityStack.activities.remove(activity);
    }
}
