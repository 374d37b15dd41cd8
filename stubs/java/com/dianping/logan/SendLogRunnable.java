// Stand-in for Meituan Logan (com.dianping.logan; native, not served by Maven Central). Logs are kept as
// plain text, one file per day named yyyy-MM-dd in the configured path; nothing is encrypted.
package com.dianping.logan;

import java.io.File;
import java.util.concurrent.Semaphore;

/** Logan.s hands each day's log copy to sendLog and waits for finish() before the next one. */
public abstract class SendLogRunnable implements Runnable {
    private final Semaphore finished = new Semaphore(0);
    File logFile;

    public abstract void sendLog(File logFile);

    @Override
    public void run() {
        sendLog(logFile);
        finished.acquireUninterruptibly();
    }

    protected void finish() {
        finished.release();
    }
}
