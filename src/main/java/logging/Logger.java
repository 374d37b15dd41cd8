/*
 * Static entry points that each forward to a single Logan call. log passes the message and its
 * type number, flush passes nothing, and upload wraps the one date in an array alongside the task.
 */
package logging;

import com.dianping.logan.Logan;

import app.base.FileUploadTask;

/**
 * The app's file log, kept by Logan (set up in BaseApp).
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String msg, int type) {
        Logan.w(msg, type);
    }

    public static void flush() {
        Logan.f();
    }

    /** Hands the log file of date ("yyyy-MM-dd") to task. */
    public static void upload(String date, FileUploadTask task) {
        Logan.s(new String[]{date}, task);
    }
}
