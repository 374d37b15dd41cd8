/*
 * Guard for activity callbacks: a null, finishing or destroyed activity counts as invalid, so UI
 * work can be skipped.
 */
package app.util;

import android.app.Activity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True when the activity is gone or on its way out. */
    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
