/*
 * Runnable that, when run, passes a fixed buffer progress value to the player view reached through
 * the update task's outer media object.
 */
package app.player;

import com.example.tjtthepeople.media.JZMediaExo;

public final class BufferProgressRunnable implements Runnable {

    public final JZMediaExo.BufferUpdateTask listener;
    public final int progress;

    @Override
    public final void run() {
        listener.outer.jzvd.setBufferProgress(progress);
    }

    public BufferProgressRunnable(JZMediaExo.BufferUpdateTask listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

}
