package app.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.ralrobex.tjt.module.common.data.VersionInfo;
import com.ralrobex.tjt.module.common.data.enums.UpgradeType;

import com.ralrobex.tjt.widget.toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class UpgradeClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final VersionInfo versionInfo;
    public final AlertDialog.Builder builder;

    public UpgradeClickListener(Activity activity, VersionInfo versionInfo, AlertDialog.Builder builder) {
        this.activity = activity;
        this.versionInfo = versionInfo;
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        Activity activity = this.activity;
        VersionInfo versionInfo = this.versionInfo;
        AlertDialog.Builder builder = this.builder;

        try {
            // 只有这些品牌跳转到应用市场，其他品牌直接返回
            String brand = Build.BRAND;
            // Each comparison lower-cases the brand with the default locale, so a brand reported
            // in capitals still matches; a null brand matches none.
            boolean isHUAWEI = false;
            if (brand != null) {
                Locale locale = Locale.getDefault();
                String lowerCase = brand.toLowerCase(locale);
                isHUAWEI = Intrinsics.areEqual(lowerCase, "huawei");
            }
            if (isHUAWEI) {
            } else {

                boolean isHONOR = false;
                if (brand != null) {
                    Locale locale = Locale.getDefault();
                    String lowerCase = brand.toLowerCase(locale);
                    isHONOR = Intrinsics.areEqual(lowerCase, "honor");
                }
                if (isHONOR) {
                } else {

                    boolean isXIAOMI = false;
                    if (brand != null) {
                        Locale locale = Locale.getDefault();
                        String lowerCase = brand.toLowerCase(locale);
                        isXIAOMI = Intrinsics.areEqual(lowerCase, "xiaomi");
                    }
                    if (isXIAOMI) {
                    } else {

                        boolean isVIVO = false;
                        if (brand != null) {
                            Locale locale = Locale.getDefault();
                            String lowerCase = brand.toLowerCase(locale);
                            isVIVO = Intrinsics.areEqual(lowerCase, "vivo");
                        }
                        if (isVIVO) {

                        } else {
                            boolean isOPPO = false;
                            if (brand != null) {
                                Locale locale = Locale.getDefault();
                                String lowerCase = brand.toLowerCase(locale);
                                isOPPO = Intrinsics.areEqual(lowerCase, "oppo");
                            }
                            // Any other brand returns here, with no intent started and no fallback
                            // tried.
                            if (!isOPPO) {
                                return;
                            }
                        }
                    }
                }
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName())));

            activity.startActivity(intent);
        } catch (Throwable error) {
            error.printStackTrace();

            try {
                Intent installIntent = new Intent();
                installIntent.setAction("android.intent.action.VIEW");

                // A null versionInfo yields a null URL here; any failure in this block lands in
                // the inner catch.
                installIntent.setData(Uri.parse(versionInfo == null ? null : versionInfo.getInstallUrl()));
                activity.startActivity(installIntent);
                // The dialog is dismissed only after the install link has been started.
                dialogInterface.dismiss();
            } catch (Throwable installError) {
                installError.printStackTrace();
                // For forced upgrades, VersionChecker's dialog offers only this button and cannot
                // be cancelled, so showing a new dialog from the same builder puts the prompt
                // back; other types just end here.
                if (UpgradeType.FORCED == (versionInfo == null ? null : versionInfo.getUpgradeType())) {
                    ToastHelper.show("无法安装版本升级，请联系客服人员");
                    builder.create().show();
                }
            }
        }
    }
}
