/*
 * Runnable that resizes the player's texture view to a width scaled by a ratio and an unscaled
 * height.
 */
package app.player;

import cn.jzvd.JZTextureView;
import cn.jzvd.Jzvd;

import com.example.tjtthepeople.media.JZMediaExo;

/**
 * 调整视频尺寸
 */
public final class VideoSizeRunnable implements Runnable {

    public final JZMediaExo player;
    public final int width;
    public final float ratio;
    public final int height;

    @Override
    public final void run() {
        Jzvd jzvd = player.jzvd;
        JZTextureView textureView = jzvd.textureView;
        if (textureView != null) {
            // The scaled width is truncated toward zero, so width 1280 with ratio 0.75 gives 960.
            // Nothing happens when no texture view exists yet.
            textureView.setVideoSize((int) (width * ratio), height);
        }
    }

    public VideoSizeRunnable(JZMediaExo player, int width, float ratio, int height) {
        this.player = player;
        this.width = width;
        this.ratio = ratio;
        this.height = height;
    }

}
