/*
 * Reads the stored privacy-licence agreement flag, which is false when it was never saved.
 */
package app.privacy;

import app.storage.KvStore;

public final class PrivacyAgreement {

    public static boolean isPrivacyAgreed() {
        return KvStore.getBoolean("shared_preferences_sets", "sp_key_is_agree_privacy_licence", false);
    }
}
