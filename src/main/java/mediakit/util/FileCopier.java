/*
 * Copies one file's bytes to another path in 8 KB chunks, replacing anything dest already holds. A
 * missing source or a directory gives false. A read or write failure throws IOException.
 */
package mediakit.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCopier {

    private FileCopier() {
    }

    /** Copies src to dest; false when src is not a file. */
    public static boolean copyFile(File src, File dest) throws IOException {
        if (!src.isFile()) {
            return false;
        }
        // Try-with-resources closes both streams even when a read or write throws. dest's parent
        // directory must already exist, or FileOutputStream throws.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at the end of the file and may fill less than the buffer, so
            // only the first n bytes are written.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
