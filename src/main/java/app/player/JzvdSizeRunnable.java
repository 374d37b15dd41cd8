/*
 * Runnable that reports an error to the player's jzvd view, passing 1000 as both arguments of
 * onError.
 */
package app.player;

import com.example.tjtthepeople.media.JZMediaExo;

public final class JzvdSizeRunnable implements Runnable {

    public final JZMediaExo player;

    @Override
    public final void run() {
        player.jzvd.onError(1000, 1000);
    }

    public JzvdSizeRunnable(JZMediaExo player) {
        this.player = player;
    }

}
