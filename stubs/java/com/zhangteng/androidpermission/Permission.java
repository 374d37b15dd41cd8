// Stand-in for zhangteng AndroidPermission (com.zhangteng.androidpermission, not served by Maven Central).
package com.zhangteng.androidpermission;

public class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
}
