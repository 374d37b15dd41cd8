/*
 * Each helper is independent and keeps no state between calls. Most turn null or a failure into
 * "", 0 or null instead of throwing. The week and month helpers move a Calendar that starts at the
 * current time and format it through day. All date strings therefore use the device's default time
 * zone and carry no time of day. Formatters are made per call, so the date helpers never share
 * formatter state between threads.
 */
package common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.AppContextHolder;
import app.util.PixelSize;

/**
 * The app's shared static helpers: toasts, empty checks, status bar, event bus, dp/sp, dates,
 * null-safe numbers, files and app/process info.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * True for null as well as for a length of zero.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * The translucent flag is cleared first because a translucent status bar ignores
     * setStatusBarColor. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint the
     * bar in the chosen colour.
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** The event-bus channel of key, e.g. "COMPLETE_HOMEWORK". */
    public static <T> Observable<T> getEvent(String key, Class<T> type) {
        return LiveEventBus.get(key, type);
    }

    /**
     * The untyped form, for observers that do not state the event class.
     */
    public static <T> Observable<T> getEvent(String key) {
        return LiveEventBus.get(key);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 1 dp at density
     * 2.625 gives 3.125 and becomes 3, where a plain cast would give 2. Negative input rounds
     * toward zero instead.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses scaledDensity, so the result follows the user's font-size setting as well as the screen
     * density.
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Epoch millis as "yyyy-MM-dd HH:mm"; null gives "". */
    public static String formatTime(Long millis) {
        return millis == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** Epoch millis as "yyyy-MM-dd"; null gives "". */
    public static String getDate(Long millis) {
        return millis == null ? "" : day(new Date(millis));
    }

    /** Monday of this week, "yyyy-MM-dd". */
    public static String getFirstDayOfWeek() {
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (d + 5) % 7 counts the days since
        // Monday. Monday gives 0, Saturday 5 and Sunday 6, and going back that many days lands on
        // Monday.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return day(c.getTime());
    }

    /** Sunday of this week, "yyyy-MM-dd". */
    public static String getLastDayOfWeek() {
        Calendar c = Calendar.getInstance();
        // Six minus the days since Monday is the number of days left until Sunday: 6 on Monday and
        // 0 on Sunday.
        c.add(Calendar.DAY_OF_MONTH, 6 - (c.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        return day(c.getTime());
    }

    public static String getFirstDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return day(c.getTime());
    }

    public static String getLastDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 for the current month, including 29 in a leap February.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return day(c.getTime());
    }

    /** "yyyy-MM-dd" as the epoch millis of that day's start; unparsable text gives 0. */
    public static long dateToMillis(String date) {
        // The result is local midnight in the default time zone. Parsing is lenient and reads only
        // the start of the text, so "2000-13-01" rolls into the next year. Only ParseException is
        // caught.
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static int toInt(Integer value) {
        // Null becomes 0. Unboxing a non-null value cannot fail.
        return value == null ? 0 : value;
    }

    public static int toInt(Double value) {
        // intValue truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return value == null ? 0 : value.intValue();
    }

    public static long toLong(Long value) {
        return value == null ? 0L : value;
    }

    public static double toDouble(Double value) {
        return value == null ? 0.0 : value;
    }

    /** The entry whose distance, kept in height, is smallest. */
    public static PixelSize findNearest(List<PixelSize> items) {
        // The strict less-than keeps the first entry among ties. An empty list returns null.
        PixelSize nearest = null;
        for (PixelSize item : items) {
            if (nearest == null || item.height < nearest.height) {
                nearest = item;
            }
        }
        return nearest;
    }

    public static File getSdCacheDir(Context context) {
        // Returns null when shared storage is not available.
        return context.getExternalCacheDir();
    }

    public static String stackTraceOf(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static void makeParentDirs(String path) {
        // A bare file name has no parent, so nothing is created. The result of mkdirs is not
        // checked.
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    public static void deleteFile(String path) {
        // File.delete returns false for a missing file or a non-empty directory, and that result
        // is not passed on.
        new File(path).delete();
    }

    public static String getVersionName(Context context) {
        try {
            // An empty string stands for a package that could not be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The name of the process this code runs in, or null when it is not listed. */
    public static String getProcessName(Context context) {
        // Matches the list entry to this process by pid.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /** A string meta-data value of the application's manifest entry, or null. */
    public static String getMetaData(String key) {
        // Needs AppContextHolder to hold a context before the first call.
        Context context = AppContextHolder.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the value under key is not a String, for example
            // a meta-data value the system stored as a number.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
