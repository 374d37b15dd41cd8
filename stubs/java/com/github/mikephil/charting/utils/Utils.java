// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): it holds the
// data and settings it is given and draws nothing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
    /**
     * This always scales by the system density. The library returns dp unchanged until Utils.init
     * has been called.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
