/*
 * Deletes the files directly inside the snapshot and compress folders under the cache's video
 * directory; the folders themselves stay.
 */
package cleanup;

import java.io.File;

import app.activity.StorageHelper;

/**
 * Clears what a compression leaves behind in the video cache: frame snapshots and unused outputs.
 */
public final class ResourceReleaser {

    private ResourceReleaser() {
    }

    public static void release() {
        String videoDir = StorageHelper.getInstance().getCacheFile().getPath() + "/video";
        for (String name : new String[]{"snapshot", "compress"}) {
            File[] files = new File(videoDir, name).listFiles();
            // listFiles gives null when a folder is missing or is not a folder, so a run with
            // nothing cached just skips it.
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }
}
