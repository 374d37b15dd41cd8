/*
 * Describes one homework video file: a local path and a record path, a storage key and bucket, and
 * its width and height. readDimensions fills the size by probing the file, and isComplete reports
 * whether key, bucket and path are all set.
 */
package com.ralrobex.tjt.module.homework.data;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

import mediakit.util.VideoProbe;

public class HomeworkVideoItem extends BaseData {
    @JsonProperty("path")
    private String path;

    @JsonProperty("recordPath")
    private String recordPath;

    @JsonProperty("key")
    private String key;

    @JsonProperty("bucket")
    private String bucket;

    /**
     * Primitive longs, so they read as 0 until JSON supplies them or readDimensions overwrites
     * them.
     */
    @JsonProperty("width")
    private long width;

    @JsonProperty("height")
    private long height;


    /**
     * Probes recordPath, or path when recordPath is null. An empty recordPath is still used.
     */
    public void readDimensions(Context context) {
        VideoProbe probe = VideoProbe.INSTANCE;
        String recordPath = this.recordPath;
        // Uri.parse throws NullPointerException on null, so calling this with both recordPath and
        // path null fails here.
        Uri uri = Uri.parse(recordPath == null ? path : recordPath);
        // Both dimensions below are replaced by the probe's values, discarding any that came from
        // JSON.
        VideoProbe.Info info = probe.probe(context, uri, null);
        height = info.getHeight();
        width = info.getWidth();
    }


    public final String getBucket() {
        return this.bucket;
    }

    public final long getHeight() {
        return this.height;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getWidth() {
        return this.width;
    }

    public final void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    // key、bucket、path 均不为空时返回 true
    public final boolean isComplete() {
        // Each check runs only if the one before passed. For example, key "k", bucket "b" and path
        // "p" give true, while a null bucket ends the check before path is read and gives false.
        CharSequence key = this.key;
        boolean complete = false;
        if (key != null && key.length() != 0) {
            CharSequence bucket = this.bucket;
            if (bucket != null && bucket.length() != 0) {
                CharSequence path = this.path;
                if (path != null && path.length() != 0) {
                    complete = true;
                }
            }
        }
        return complete;
    }
}
