// Stand-in for zhangteng AndroidPermission (com.zhangteng.androidpermission, not served by Maven Central).
// execute() asks the framework whether every permission is granted; if not, PermissionActivity
// requests them and reports the user's answer to the callback.
package com.zhangteng.androidpermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zhangteng.androidpermission.callback.Callback;

public class AndroidPermission {
    private final Context context;
    private final String[] permissions;
    private final Callback callback;

    public AndroidPermission(Buidler buidler) {
        this.context = buidler.context;
        this.permissions = buidler.permissions;
        this.callback = buidler.callback;
    }

    private boolean checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void execute() {
        if (checkPermission()) {
            if (callback != null) {
                callback.nonExecution(null);
            }
            return;
        }
        PermissionActivity.callback = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.KEY_INPUT_PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class Buidler {
        private Context context;
        private String[] permissions = new String[0];
        private Callback callback;

        public Buidler with(Activity activity) {
            this.context = activity;
            return this;
        }

        public Buidler permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Buidler callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public AndroidPermission build() {
            return new AndroidPermission(this);
        }
    }
}
