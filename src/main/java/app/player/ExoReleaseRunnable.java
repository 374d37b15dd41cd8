package app.player;

import android.os.HandlerThread;
import android.view.Surface;

import f.k.a.a.c_2;
import f.k.a.a.e2.z;
import f.k.a.a.k0;
import f.k.a.a.k1;
import f.k.a.a.l1;
import f.k.a.a.m0;
import f.k.a.a.n0;
import f.k.a.a.x0;

import java.util.Collections;
import java.util.Objects;

/**
 * 播放器释放Runnable
 */
public final class ExoReleaseRunnable implements Runnable {

    public final k1 player;
    public final HandlerThread releaseThread;

    @Override
    public final void run() {
        player.X();
        player.m_2.a(false);
        l1 volumeManager = player.o;
        if (!volumeManager.i) {
            volumeManager.a.unregisterReceiver(volumeManager.e);
            volumeManager.i = true;
        }
        player.p.d = false;
        player.p.a();
        player.q.d = false;
        player.q.a();
        player.n_2.c = null;
        player.n_2.a();
        k0 internalPlayer = player.c;
        Objects.requireNonNull(internalPlayer);
        String hashCode = Integer.toHexString(System.identityHashCode(internalPlayer));
        String version = z.e;
        String playerVersion = n0.a;
        String registeredModules;
        synchronized (n0.class) {
            registeredModules = n0.c;
        }
        String.valueOf(hashCode).length();
        String.valueOf(version).length();
        String.valueOf(registeredModules).length();
        m0 playbackThread = internalPlayer.g;
        boolean released;
        synchronized (playbackThread) {
            if (!playbackThread.w && playbackThread.h.isAlive()) {
                playbackThread.g.c(7);
                // 等待播放线程完成释放
                boolean interrupted = false;
                while (!playbackThread.w) {
                    try {
                        playbackThread.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                released = playbackThread.w;
            } else {
                released = true;
            }
        }
        if (!released) {
            internalPlayer.L(c_2.a);
        }
        internalPlayer.e.removeCallbacksAndMessages(null);
        f.k.a.a.p1.a listener = internalPlayer.o;
        if (listener != null) {
            internalPlayer.q.d(listener);
        }
        x0 idleState = internalPlayer.y.g(1);
        internalPlayer.y = idleState;
        internalPlayer.y = idleState.a(idleState.b);
        x0 releasedState = internalPlayer.y;
        releasedState.n = releasedState.p;
        internalPlayer.y.o = 0;
        player.O();
        Surface surface = player.r;
        if (surface != null) {
            if (player.s) {
                surface.release();
            }
            player.r = null;
        }
        if (player.G) {
            throw null;
        }
        player.C = Collections.emptyList();
        releaseThread.quit();
    }

    public ExoReleaseRunnable(k1 player, HandlerThread releaseThread) {
        this.player = player;
        this.releaseThread = releaseThread;
    }

}
