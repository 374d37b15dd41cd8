/*
 * Binds init and md5 to the native EncryptSign library, which is loaded once when the class
 * initializes.
 */
package com.ralrobex.tjt.util;

public class EncryptUtil {
    static {
        System.loadLibrary("EncryptSign");
    }

    public static final native void init(String string);

    public static final native String md5(String string);
}
