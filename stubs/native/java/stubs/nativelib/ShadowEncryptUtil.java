// Stand-in for the app's native library "EncryptSign" (not in the sources), which EncryptUtil loads: under
// Robolectric, the host here, EncryptUtil's natives run here instead. init keeps the environment name; md5 gives
// the MD5 hex digest of the environment and the text (the real library's keyed signature can't be had).
package stubs.nativelib;

import com.ralrobex.tjt.util.EncryptUtil;

import hashing.HashUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(EncryptUtil.class)
public class ShadowEncryptUtil {
    private static String env = "";

    /**
     * Empty, replacing EncryptUtil's static initializer so the native library never gets loaded.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void init(String string) {
        env = string;
    }

    @Implementation
    protected static String md5(String string) {
        return HashUtils.hash(env + string);
    }
}
