/*
 * Runnable that releases an ExoPlayer instance and then quits the handler thread given with it.
 * The player is released before the thread's looper is told to stop.
 */
package app.player;

import android.os.HandlerThread;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * 播放器释放Runnable
 */
public final class ExoReleaseRunnable implements Runnable {

    public final SimpleExoPlayer player;
    public final HandlerThread releaseThread;

    @Override
    public final void run() {
        player.release();
        releaseThread.quit();
    }

    public ExoReleaseRunnable(SimpleExoPlayer player, HandlerThread releaseThread) {
        this.player = player;
        this.releaseThread = releaseThread;
    }

}
