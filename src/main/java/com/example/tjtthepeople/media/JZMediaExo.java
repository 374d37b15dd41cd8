/*
 * Plays video for the video screen through JZMediaSystem and sends each buffering update on
 * through the engine's handler. Each update posts a new BufferProgressRunnable that carries the
 * percent and this engine's single BufferUpdateTask. The runnables run in the order they were
 * posted.
 */
package com.example.tjtthepeople.media;

import android.media.MediaPlayer;

import app.player.BufferProgressRunnable;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine of the video screen (JzvdStd.setUp(..., JZMediaExo.class)). It plays through the
 * framework MediaPlayer engine of the player library.
 */
public class JZMediaExo extends JZMediaSystem {
    /**
     * Made once per engine and passed to every posted runnable. It keeps no percent itself, so
     * each runnable carries its own value.
     */
    public final BufferUpdateTask bufferUpdateTask = new BufferUpdateTask(this);

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    /**
     * Called on the player thread; the buffered percentage is shown on the main thread.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // MediaPlayer reports percent as 0 to 100.
        handler.post(new BufferProgressRunnable(bufferUpdateTask, percent));
    }

    /**
     * Buffer progress of one engine; BufferProgressRunnable shows it on outer's player view.
     */
    public static class BufferUpdateTask {
        /**
         * An explicit back-reference, because a static nested class holds none of its own.
         */
        public final JZMediaExo outer;

        public BufferUpdateTask(JZMediaExo outer) {
            this.outer = outer;
        }
    }
}
