package stubs.nativelib;

import com.ralrobex.tjt.util.EncryptUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the app's native library "EncryptSign" (not in the sources), which EncryptUtil loads: under
 * Robolectric, the host here, EncryptUtil's natives run here instead. init keeps the environment name; md5 gives
 * the MD5 hex digest of the environment and the text (the real library's keyed signature can't be had).
 */
@Implements(EncryptUtil.class)
public class ShadowEncryptUtil {
    private static String env = "";

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void init(String string) {
        env = string;
    }

    @Implementation
    protected static String md5(String string) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((env + string).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
