/*
 * Keeps the signed-in account in one static AccountInfo and mirrors each change into KvStore under
 * group "user_sets", key "user_info". login replaces or refreshes the account, updateUserInfo
 * copies profile fields into its bindUser, and logout clears both memory and storage. The query
 * methods read only the in-memory field, and nothing in this class reads the stored copy back into
 * it.
 */
package app.storage;

import com.ralrobex.tjt.module.user.data.UserInfo;
import com.ralrobex.tjt.module.user.data.enums.UserType;
import com.ralrobex.tjt.store.AccountInfo;
import com.ralrobex.tjt.store.AccountUserInfo;

import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSession {
    /**
     * Shared session state, where null means no account. It is public and non-final, every method
     * here reads it directly, and login and logout replace it.
     */
    public static AccountInfo accountInfo;

    /**
     * Returns true only when an AccountInfo is present and AppUtils.isEmpty rejects neither
     * account nor token. The token, read again from the field, must also be non-null with a length
     * above zero; for example, account "a" with token "" gives false.
     */
    public static final boolean isLoggedIn() {
        AccountInfo accountInfo = AccountSession.accountInfo;
        if (!(accountInfo == null || AppUtils.isEmpty(accountInfo.account) || AppUtils.isEmpty(accountInfo.token))) {
            AccountInfo latest = AccountSession.accountInfo;
            String token = latest == null ? null : latest.token;
            if (!(token == null || token.length() == 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Switching to a different account, including from none (null versus "a" are unequal), first
     * calls logout. That drops fields of the previous AccountInfo, such as bindUser, instead of
     * carrying them over. Logging in the same account again keeps the existing object and only
     * overwrites account, token and type.
     */
    public static final void login(String account, String token, String type) {
        AccountInfo accountInfo = AccountSession.accountInfo;
        if (!Intrinsics.areEqual(account, accountInfo == null ? null : accountInfo.account)) {
            logout();
        }
        // A null token also clears the session, yet a fresh AccountInfo is still built and saved
        // with a null token below, so isLoggedIn returns false for it.
        if (token == null) {
            logout();
        }
        AccountInfo updated = AccountSession.accountInfo;
        if (updated == null) {
            updated = new AccountInfo();
        }
        if (updated != null) {
            updated.account = account;
        }
        if (updated != null) {
            updated.token = token;
        }
        // type should hold a UserType constant name such as "STUDENT" for isStudent and isTeacher
        // to match.
        if (updated != null) {
            updated.type = type;
        }
        // Saved right after the in-memory update, so the stored copy matches accountInfo.
        AccountSession.accountInfo = updated;
        if (updated != null) {
            KvStore.putParcelable("user_sets", "user_info", updated);
        } else {
            KvStore.remove("user_sets", "user_info");
        }
    }

    /**
     * Does nothing when no account is stored. Otherwise it creates bindUser on first use, copies
     * eleven fields from userInfo into it and saves the whole AccountInfo. userInfo must be
     * non-null, since checkNotNull fails on null before any field is copied.
     */
    public static final void updateUserInfo(UserInfo userInfo) {
        AccountInfo accountInfo = AccountSession.accountInfo;
        if (accountInfo == null) {
            return;
        }
        if (accountInfo.bindUser == null) {
            accountInfo.bindUser = new AccountUserInfo();
        }
        AccountUserInfo bindUser = accountInfo.bindUser;
        if (bindUser != null) {
            Intrinsics.checkNotNull(userInfo);
            bindUser.id = userInfo.getId();
        }
        AccountInfo avatarInfo = AccountSession.accountInfo;
        AccountUserInfo avatarUser = avatarInfo == null ? null : avatarInfo.bindUser;
        if (avatarUser != null) {
            avatarUser.avatar = userInfo.getAvatar();
        }
        AccountInfo nameInfo = AccountSession.accountInfo;
        AccountUserInfo nameUser = nameInfo == null ? null : nameInfo.bindUser;
        if (nameUser != null) {
            nameUser.name = userInfo.getName();
        }
        AccountInfo genderInfo = AccountSession.accountInfo;
        AccountUserInfo genderUser = genderInfo == null ? null : genderInfo.bindUser;
        if (genderUser != null) {
            genderUser.gender = userInfo.getGender();
        }
        AccountInfo typeInfo = AccountSession.accountInfo;
        AccountUserInfo typeUser = typeInfo == null ? null : typeInfo.bindUser;
        if (typeUser != null) {
            typeUser.type = userInfo.getType();
        }
        AccountInfo mobileInfo = AccountSession.accountInfo;
        AccountUserInfo mobileUser = mobileInfo == null ? null : mobileInfo.bindUser;
        if (mobileUser != null) {
            mobileUser.mobile = userInfo.getMobile();
        }
        AccountInfo birthdayInfo = AccountSession.accountInfo;
        AccountUserInfo birthdayUser = birthdayInfo == null ? null : birthdayInfo.bindUser;
        if (birthdayUser != null) {
            birthdayUser.birthday = userInfo.getBirthday();
        }
        AccountInfo clazzInfo = AccountSession.accountInfo;
        AccountUserInfo clazzUser = clazzInfo == null ? null : clazzInfo.bindUser;
        if (clazzUser != null) {
            clazzUser.clazz = userInfo.getClazz();
        }
        AccountInfo schoolInfo = AccountSession.accountInfo;
        AccountUserInfo schoolUser = schoolInfo == null ? null : schoolInfo.bindUser;
        if (schoolUser != null) {
            schoolUser.school = userInfo.getSchool();
        }
        AccountInfo idCardInfo = AccountSession.accountInfo;
        AccountUserInfo idCardUser = idCardInfo == null ? null : idCardInfo.bindUser;
        if (idCardUser != null) {
            idCardUser.idCard = userInfo.getIdCard();
        }
        AccountInfo authInfo = AccountSession.accountInfo;
        AccountUserInfo authUser = authInfo == null ? null : authInfo.bindUser;
        if (authUser != null) {
            authUser.authState = userInfo.getAuthState();
        }
        // Saving the same object again writes the updated bindUser to storage; the reassignment
        // leaves the field unchanged.
        AccountInfo latest = AccountSession.accountInfo;
        AccountSession.accountInfo = latest;
        if (latest != null) {
            KvStore.putParcelable("user_sets", "user_info", latest);
        } else {
            KvStore.remove("user_sets", "user_info");
        }
    }

    /**
     * Clears the in-memory session before removing the stored copy, so login starts a different
     * account from an empty AccountInfo.
     */
    public static final void logout() {
        AccountSession.accountInfo = null;
        KvStore.remove("user_sets", "user_info");
    }

    /**
     * True when the bound user's idCard is non-null and non-empty; false with no account or no
     * bindUser.
     */
    public static final boolean isIdCardBound() {
        AccountInfo accountInfo = AccountSession.accountInfo;
        String idCard = null;
        if (accountInfo != null) {
            AccountUserInfo accountUserInfo = accountInfo.bindUser;
            if (accountUserInfo != null) {
                idCard = accountUserInfo.idCard;
            }
        }
        return !(idCard == null || idCard.length() == 0);
    }

    /**
     * Null when no account is stored or when it has no bindUser.
     */
    public static final AccountUserInfo getBindUser() {
        AccountInfo accountInfo = AccountSession.accountInfo;
        if (accountInfo == null) {
            return null;
        }
        return accountInfo.bindUser;
    }

    /**
     * Compares the enum constant's name with the stored type string exactly, so "STUDENT" matches
     * while null or "student" does not.
     */
    public static final boolean isStudent() {
        String name = UserType.STUDENT.name();
        AccountInfo accountInfo = AccountSession.accountInfo;
        return Intrinsics.areEqual(name, accountInfo == null ? null : accountInfo.type);
    }

    public static final boolean isTeacher() {
        String name = UserType.TEACHER.name();
        AccountInfo accountInfo = AccountSession.accountInfo;
        return Intrinsics.areEqual(name, accountInfo == null ? null : accountInfo.type);
    }
}
