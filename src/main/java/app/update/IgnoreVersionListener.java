/*
 * Records a skipped update by storing its "versionName-apkVer" key under
 * shared_preferences_set.app_version_update, which VersionChecker compares before prompting, then
 * closes the dialog.
 */
package app.update;

import android.content.DialogInterface;

import app.storage.KvStore;

public final class IgnoreVersionListener implements DialogInterface.OnClickListener {
    public final String checkVersion;

    public IgnoreVersionListener(String checkVersion) {
        this.checkVersion = checkVersion;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String checkVersion = this.checkVersion;

        KvStore.putString("shared_preferences_set", "app_version_update", checkVersion);
        dialogInterface.dismiss();
    }
}
