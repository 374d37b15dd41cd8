// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, native FFmpeg, not served by Maven Central). The real
// class is also an RxJava subscriber; only the listener side is used here.
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber implements RxFFmpegInvoke.IFFmpegListener {
}
