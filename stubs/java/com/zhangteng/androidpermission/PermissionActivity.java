// Stand-in for zhangteng AndroidPermission (com.zhangteng.androidpermission, not served by Maven Central).
// Requests the permissions it is started with and reports the result to the callback, then finishes.
package com.zhangteng.androidpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zhangteng.androidpermission.callback.Callback;

public final class PermissionActivity extends Activity {
    static final String KEY_INPUT_PERMISSIONS = "KEY_INPUT_PERMISSIONS";
    private static final int PERMISSION_CODE = 1 << 15;
    static Callback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(KEY_INPUT_PERMISSIONS);
        requestPermissions(permissions != null ? permissions : new String[0], PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Callback listener = callback;
        callback = null;
        if (listener != null) {
            if (granted) {
                listener.success(this);
            } else {
                listener.failure(this);
            }
        }
        finish();
    }
}
