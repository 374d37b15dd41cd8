/*
 * Holds the profile of the user bound to an account, as identity, contact and birthday strings
 * plus class and school objects, and parcels it for AccountInfo.bindUser. The Parcel constructor
 * and writeToParcel handle the nine strings, then clazz and then school, in one fixed order that
 * both sides must keep.
 */
package com.ralrobex.tjt.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ralrobex.tjt.module.common.data.BaseData;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.School;

public class AccountUserInfo extends BaseData
        implements Parcelable {

    @Nullable
    public String id;

    @Nullable
    public String avatar;

    @Nullable
    public String name;

    /**
     * authState, gender and type are plain strings; nothing here converts them to AuthState,
     * Gender or UserType.
     */
    @Nullable
    public String authState;

    @Nullable
    public String gender;

    @Nullable
    public String type;

    @Nullable
    public String mobile;

    @Nullable
    public String idCard;

    @Nullable
    public String birthday;

    @Nullable
    public Clazz clazz;

    @Nullable
    public School school;

    /**
     * Leaves every field null, unlike AccountInfo, whose no-arg constructor sets a default type.
     */
    public AccountUserInfo() {
    }

    public AccountUserInfo(Parcel in) {
        this.id = in.readString();
        this.avatar = in.readString();
        this.name = in.readString();
        this.authState = in.readString();
        this.gender = in.readString();
        this.type = in.readString();
        this.mobile = in.readString();
        this.idCard = in.readString();
        this.birthday = in.readString();
        // The class loaders of Clazz and School let the nested parcelables be rebuilt; a null
        // written by writeParcelable reads back as null.
        this.clazz = in.readParcelable(Clazz.class.getClassLoader());
        this.school = in.readParcelable(School.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.authState);
        dest.writeString(this.gender);
        dest.writeString(this.type);
        dest.writeString(this.mobile);
        dest.writeString(this.idCard);
        dest.writeString(this.birthday);
        dest.writeParcelable(this.clazz, flags);
        dest.writeParcelable(this.school, flags);
    }

    public static final Creator<AccountUserInfo> CREATOR = new Creator<AccountUserInfo>() {
        @Override
        public AccountUserInfo createFromParcel(Parcel source) {
            return new AccountUserInfo(source);
        }

        @Override
        public AccountUserInfo[] newArray(int size) {
            return new AccountUserInfo[size];
        }
    };
}
