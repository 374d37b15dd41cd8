/*
 * Starts Bugly crash reporting after the base setup, but only when isMultiDexProcess is false and
 * the current process name equals the package name.
 */
package com.example.tjtthepeople;

import android.text.TextUtils;

import com.ralrobex.tjt.app.BaseApp;
import com.tencent.bugly.Bugly;

import common.util.AppUtils;

public class TJTApplication extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        if (!isMultiDexProcess(this) &&
                TextUtils.equals(this.getPackageName(), AppUtils.getProcessName(this)))
        {
            Bugly.init(this, "YOUR_BUGLY_APP_ID", true);
        }
    }

}
