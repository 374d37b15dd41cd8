// Stand-in for zhangteng AndroidPermission (com.zhangteng.androidpermission, not served by Maven Central).
package com.zhangteng.androidpermission.callback;

import android.app.Activity;

public interface Callback {
    void success(Activity permissionActivity);

    void failure(Activity permissionActivity);

    /** All permissions were already granted, so nothing was requested. */
    void nonExecution(Activity permissionActivity);
}
