/*
 * Runnable whose only effect is to throw NullPointerException when it runs and the player's jzvd
 * field is null.
 */
package app.player;

import com.example.tjtthepeople.media.JZMediaExo;

import java.util.Objects;

public final class JzvdCheckRunnable implements Runnable {

    public final JZMediaExo player;

    @Override
    public final void run() {
        Objects.requireNonNull(player.jzvd);
    }

    public JzvdCheckRunnable(JZMediaExo player) {
        this.player = player;
    }

}
