/*
 * Asks CommonRepository for version data and acts on a successful reply in three steps. It may
 * start a log upload for the bound user, stores two video-compression blacklists, and decides
 * whether to show an update dialog. A manual check toasts when no update is offered, always
 * reaches the version comparison for an offered update, and never gets the ignore button. The
 * dialog's buttons are wired to UpgradeClickListener, DismissClickListener and
 * IgnoreVersionListener.
 */
package app.update;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.http.api.ResultCallback;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.LogConfig;
import com.ralrobex.tjt.module.common.data.VersionInfo;
import com.ralrobex.tjt.module.common.data.enums.UpgradeType;
import com.ralrobex.tjt.module.common.repository.CommonRepository;
import com.ralrobex.tjt.store.AccountUserInfo;

import app.log.LogUploader;

import app.storage.AccountSession;
import app.storage.KvStore;

import common.util.AppUtils;

import logging.Logger;

import com.ralrobex.tjt.widget.toast.ToastHelper;



import kotlin.jvm.internal.Intrinsics;


public final class VersionChecker {
    public static final VersionChecker INSTANCE = new VersionChecker();

    /**
     * Compares dot-separated numeric versions part by part, treating missing parts as 0. For
     * example, "1.10" against "1.9" returns 1 at the second part (10 > 9), and "2.0" against "2"
     * returns 0. A non-numeric part makes Long.parseLong throw, which the caller catches.
     */
    private static int compareVersions(String remote, String local) {
        String[] remoteParts = remote.split("\\.");
        String[] localParts = local.split("\\.");
        for (int i = 0; i < Math.max(remoteParts.length, localParts.length); i++) {
            long remotePart = i < remoteParts.length ? Long.parseLong(remoteParts[i]) : 0;
            long localPart = i < localParts.length ? Long.parseLong(localParts[i]) : 0;
            if (remotePart != localPart) {
                return remotePart > localPart ? 1 : -1;
            }
        }
        return 0;
    }
    /**
     * The callback runs later and captures activity and manual. manual=true turns on the
     * no-new-version toasts, bypasses the ignored-key check and leaves out the ignore button.
     */
    public static final void checkVersion(final Activity activity, final boolean manual) {

        CommonRepository.version(new ResultCallback<VersionInfo>() {
                @Override
                public void onSuccess(HttpResult<VersionInfo> result) {
                    long remoteVersion;
                    if (result.isSuccessfully()) {
                        Activity currentActivity = activity;
                        VersionInfo data = result.getData();
                        boolean manualCheck = manual;
                        if (data != null) {
                            LogConfig logConfig = data.getLogConfig();
                            String boundUserId = null;
                            try {
                                // A log upload is considered only when the config names a userId
                                // equal to the bound user's id. A null bindUser leaves boundUserId
                                // null, which matches no non-empty id.
                                if (!AppUtils.isEmpty(logConfig == null ? null : logConfig.getUserId())) {
                                    Intrinsics.checkNotNull(logConfig);
                                    String userId = logConfig.getUserId();
                                    AccountUserInfo bindUser = AccountSession.getBindUser();
                                    if (bindUser != null) {
                                        boundUserId = bindUser.id;
                                    }
                                    if (Intrinsics.areEqual(userId, boundUserId)) {
                                        long savedTime = KvStore.getLong("shared_preferences_set", "log_config_time");
                                        String savedDate = KvStore.getString("shared_preferences_set", "log_date", "----");
                                        Long time = logConfig.getTime();
                                        // The upload starts when the config has no time, or when
                                        // its time or date differs from the values stored under
                                        // shared_preferences_set. With no date stored, the default
                                        // "----" differs from any other date.
                                        if (time == null || savedTime != time.longValue() || !Intrinsics.areEqual(savedDate, logConfig.getDate())) {
                                            Logger.upload(logConfig.getDate(), new LogUploader(logConfig));
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                // Failures in the log step are only printed, so the blacklist and
                                // upgrade steps still run.
                                error.printStackTrace();
                            }
                            // Each blacklist is stored only when present, so a reply without one
                            // keeps the value stored earlier.
                            if (data.getVideoCompressDeviceBlackList() != null) {
                                KvStore.putString("shared_preferences_set", "key_compress_device_black_list", data.getVideoCompressDeviceBlackList());
                            }
                            if (data.getVideoCompressMetaBlackList() != null) {
                                KvStore.putString("shared_preferences_set", "key_compress_meta_black_list", data.getVideoCompressMetaBlackList());
                            }
                            if (UpgradeType.NONE == data.getUpgradeType()) {
                                if (manualCheck) {
                                    ToastHelper.show("暂无新版本");
                                }
                            } else {
                                String apkVer = data.getApkVer();
                                String versionName = AppUtils.getVersionName(currentActivity);
                                // Builds the ignore key from the installed and offered versions,
                                // for example "1.2.0-1.3.0". It changes when either side changes,
                                // so ignoring one offer does not hide a later one.
                                StringBuilder keyBuilder = new StringBuilder();
                                keyBuilder.append(versionName);
                                keyBuilder.append('-');
                                keyBuilder.append(apkVer);
                                String checkVersion = keyBuilder.toString();
                                // Goes on for a forced upgrade, a manual check, or an offer whose
                                // key differs from the stored one. With nothing stored, the
                                // default "" never equals a key, which always contains '-'.
                                if (UpgradeType.FORCED == data.getUpgradeType() || manualCheck || !KvStore.getString("shared_preferences_set", "app_version_update", "").equals(checkVersion)) {
                                    remoteVersion = 0;
                                    // The versions are compared part by part: remoteVersion becomes
                                    // 1 when the remote is newer, -1 when older. It stays 0 when
                                    // an error occurs.
                                    try {
                                        Intrinsics.checkNotNull(apkVer);
                                        remoteVersion = compareVersions(apkVer, versionName);
                                    } catch (Throwable parseError) {
                                        parseError.printStackTrace();
                                    }
                                    // No dialog unless the remote version is strictly newer; equal
                                    // or older versions stay silent.
                                    if (remoteVersion > 0) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity).setTitle(Intrinsics.stringPlus("发现新版本 v", data.getApkVer())).setMessage(data.getDescription());
                                        builder.setPositiveButton("去升级", new UpgradeClickListener(currentActivity, data, builder));
                                        // A forced upgrade gets only the upgrade button. Other
                                        // types add Cancel, and only automatic checks also add
                                        // Ignore, which stores checkVersion.
                                        if (UpgradeType.FORCED != data.getUpgradeType()) {
                                            builder.setNegativeButton("取消", DismissClickListener.INSTANCE);
                                            if (!manualCheck) {
                                                builder.setNeutralButton("忽略", new IgnoreVersionListener(checkVersion));
                                            }
                                        }
                                        // Back presses and outside taps cannot close the dialog,
                                        // so only its buttons do.
                                        builder.setCancelable(false);
                                        builder.create().show();
                                    }
                                }
                            }
                        }
                    } else if (manual) {
                        // A failed reply is reported like an empty one, and only for manual
                        // checks.
                        ToastHelper.show("暂无新版本");
                    }
                }

                // Request errors are ignored, so even a manual check shows nothing when the
                // request fails.
                @Override // app.http.api.ResultCallback
                public void onError(int code, String message) {
                }
            });
    }
}
