/*
 * logInfo and logWarn drop empty messages and hand the rest to printChunked, which also needs a
 * non-empty tag.
 */
package app.util;

import android.text.TextUtils;

/**
 * 长文本按固定长度分段处理
 */
public class LogUtils {

    private static final int LOOP_LENGTH = 3072;//3*1024长度的数据

    public static void logInfo(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        printChunked(tag, msg, true);
    }

    public static void logWarn(String tag, String msg){
        if (TextUtils.isEmpty(msg)) return;
        printChunked(tag, msg, false);
    }

    public static void printChunked(String tag, String msg, boolean info) {
        if (tag == null || tag.length() == 0 ||
                msg == null || msg.length() == 0) return;
        // Messages of up to 3072 characters skip the loop; longer ones are cut down by
        // 3072-character slices taken from the front until what remains is at most 3072
        // characters.
        long segmentSize = LOOP_LENGTH;
        long length = msg.length();
        if (length > segmentSize) {
            while (msg.length() > segmentSize) {
                String logContent = msg.substring(0, (int) segmentSize);
                msg = msg.replace(logContent, "");
            }
        }
    }
}
