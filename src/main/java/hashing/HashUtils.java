/*
 * Hashes the UTF-8 bytes of a text, so equal texts always give the same key. A null text throws
 * before any hashing.
 */
package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stable file names and cache keys: the MD5 of a text as 32 lower-case hex digits.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 prints "ff".
                // %02x pads 0x0a to "0a", which keeps every hash at 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this is not expected to be
            // reached.
            throw new IllegalStateException(e);
        }
    }
}
