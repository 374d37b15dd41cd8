// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, native FFmpeg, not served by Maven Central). There is
// no FFmpeg: runCommand copies the input (-i) to the output (the last argument) unchanged and
// reports it to the listener; getMediaInfo reads the brands of an MP4 file's ftyp box.
package io.microshow.rxffmpeg;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** "major_brand=...;compatible_brands=...;" for an MP4 file, else "". */
    public String getMediaInfo(String filePath) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(filePath))) {
            int size = in.readInt();
            byte[] box = new byte[Math.max(0, size - 4)];
            in.readFully(box);
            String text = new String(box, StandardCharsets.ISO_8859_1);
            if (size < 16 || !text.startsWith("ftyp")) {
                return "";
            }
            // Only the brand fields, not FFmpeg's info: a 20-byte box of ftyp, isom, a minor
            // version and iso2 gives major_brand=isom;compatible_brands=iso2;.
            return "major_brand=" + text.substring(4, 8) + ";compatible_brands=" + text.substring(12) + ";";
        } catch (IOException e) {
            return "";
        }
    }

    /** Runs synchronously; returns 0 on success, 1 on failure. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        String input = null;
        for (int i = 0; i + 1 < command.length; i++) {
            if ("-i".equals(command[i])) {
                input = command[i + 1];
            }
        }
        String output = command.length > 0 ? command[command.length - 1] : null;
        try {
            if (input == null || output == null || output.equals(input)) {
                throw new IOException("no input or output file in the command");
            }
            Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e.getMessage());
            }
            return 1;
        }
        if (listener != null) {
            // Progress comes once, 100 at time 0, not repeatedly during the run as in the library.
            listener.onProgress(100, 0);
            listener.onFinish();
        }
        return 0;
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }
}
