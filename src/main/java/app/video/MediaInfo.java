/*
 * Mutable holder for a video's local path, URL, metadata, compression flag, cache path and error
 * text.
 */
package app.video;

/**
 * 视频信息
 */
public final class MediaInfo {
    public String path;
    public String url;
    public String title;
    public String thumbnail;
    public Long size;
    public Long createTime;
    public String cover;
    public long duration;
    public boolean compressed;// 是否已经压缩过
    public String cachePath;
    public String error;
}
