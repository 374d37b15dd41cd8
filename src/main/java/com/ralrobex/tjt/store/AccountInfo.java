/*
 * Holds a signed-in account's credentials and its bound user profile, and makes them Parcelable so
 * they can pass between Android components. writeToParcel and the Parcel constructor must handle
 * the four fields in the same order, and CREATOR connects that constructor to the Parcelable
 * protocol.
 */
package com.ralrobex.tjt.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ralrobex.tjt.module.common.data.BaseData;
import com.ralrobex.tjt.module.user.data.enums.UserType;

public class AccountInfo extends BaseData
        implements Parcelable {

    @Nullable
    public String account;

    @Nullable
    public String token;

    @Nullable
    public String type;

    @Nullable
    public AccountUserInfo bindUser;

    public AccountInfo() {
        super();
        // A new account defaults to the student role, stored as the enum constant name rather than
        // its label.
        this.type = UserType.STUDENT.name();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * every field after the change. Unlike the no-arg constructor, type comes from the parcel
     * here, so it can be null.
     */
    public AccountInfo(Parcel in) {
        this.account = in.readString();
        this.token = in.readString();
        this.type = in.readString();
        // AccountUserInfo's class loader lets the nested parcelable's CREATOR be found; a null
        // bindUser reads back as null.
        this.bindUser = in.readParcelable(AccountUserInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.token);
        dest.writeString(this.type);
        dest.writeParcelable(this.bindUser, flags);
    }

    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
