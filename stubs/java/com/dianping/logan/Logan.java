// Stand-in for Meituan Logan (com.dianping.logan; native, not served by Maven Central). Logs are kept as
// plain text, one file per day named yyyy-MM-dd in the configured path; nothing is encrypted.
// Lines are appended at once, so f() has nothing left to write.
package com.dianping.logan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Logan {
    private static LoganConfig sConfig;
    static boolean sDebug = false;
    private static final ExecutorService sSender = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "logan-send");
        thread.setDaemon(true);
        return thread;
    });

    /** Keeps the config and deletes day files older than its day limit. */
    public static synchronized void init(LoganConfig loganConfig) {
        sConfig = loganConfig;
        File[] files = new File(loganConfig.mPathPath).listFiles();
        long oldest = System.currentTimeMillis() - loganConfig.mDay;
        for (File file : files != null ? files : new File[0]) {
            Date day = parseDay(file.getName());
            if (day != null && day.getTime() < oldest) {
                file.delete();
            }
        }
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static synchronized void w(String log, int type) {
        if (sConfig == null) {
            throw new RuntimeException("Please initialize Logan first");
        }
        File file = dayFile(format(new Date()));
        if (file.length() >= sConfig.mMaxFile) {
            return;
        }
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, true)) {
            out.write(System.currentTimeMillis() + "\t" + type + "\t" + Thread.currentThread().getName() + "\t" + log + "\n");
        } catch (IOException e) {
            if (sDebug) {
                e.printStackTrace();
            }
        }
    }

    public static void f() {
    }

    /** Sends a copy (name.copy in the cache path) of each listed day's log, dates as yyyy-MM-dd. */
    public static void s(String[] dates, SendLogRunnable runnable) {
        if (sConfig == null) {
            throw new RuntimeException("Please initialize Logan first");
        }
        sSender.execute(() -> {
            for (String date : dates) {
                File log;
                File copy = new File(sConfig.mCachePath, date + ".copy");
                synchronized (Logan.class) {
                    log = dayFile(date);
                    if (parseDay(date) == null || !log.isFile()) {
                        continue;
                    }
                    try {
                        copy.getParentFile().mkdirs();
                        Files.copy(log.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } catch (IOException e) {
                        continue;
                    }
                }
                runnable.logFile = copy;
                runnable.run();
            }
        });
    }

    private static File dayFile(String day) {
        return new File(sConfig.mPathPath, day);
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    private static Date parseDay(String name) {
        try {
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(name);
            return format(day).equals(name) ? day : null;
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
