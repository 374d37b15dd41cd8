// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache, a modified fork not
// served by Maven Central). It runs no local proxy: getProxyUrl gives the cached file's URI when a
// cache file for the URL exists, else the original URL. getCacheFiles is the fork's addition (one
// cache file per cache directory).
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpProxyCacheServer {
    private final List<File> cacheDirs;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheDirs = builder.cacheDirs;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (allowCachedFileUri && isCached(url)) {
            File cacheFile = getCacheFiles(url).stream().filter(File::exists).findFirst().get();
            cacheFile.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cacheFile).toString();
        }
        return url;
    }

    private boolean isCached(String url) {
        return getCacheFiles(url).stream().anyMatch(File::exists);
    }

    /** The file the URL is (or would be) cached in, in each cache directory. */
    public List<File> getCacheFiles(String url) {
        List<File> files = new ArrayList<>();
        String name = fileNameGenerator.generate(url);
        for (File dir : cacheDirs) {
            files.add(new File(dir, name));
        }
        return files;
    }

    public static final class Builder {
        private List<File> cacheDirs;
        private FileNameGenerator fileNameGenerator;

        /**
         * No file name generator is set by default here, so getCacheFiles throws
         * NullPointerException until fileNameGenerator is called; AndroidVideoCache's builder
         * defaults to an MD5-based generator.
         */
        public Builder(Context context) {
            cacheDirs = Collections.singletonList(new File(context.getCacheDir(), "video-cache"));
        }

        public Builder cacheDirectory(File file) {
            cacheDirs = Collections.singletonList(file);
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
