/*
 * Class record read from JSON by Jackson and passed between Android components as a Parcelable.
 * All fields are public. The select flag has no JsonProperty annotation but is written to the
 * parcel with the others.
 */
package com.ralrobex.tjt.module.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 班级
 */
public class Clazz extends BaseData implements Parcelable {
    @JsonProperty("id")
    @Nullable
    public String id;
    @JsonProperty("name")
    @Nullable
    public String name;
    @JsonProperty("type")
    @Nullable
    public String type;
    @JsonProperty("gradeName")
    @Nullable
    public String gradeName;
    @JsonProperty("district")
    @Nullable
    public String district;
    public boolean select;

    public Clazz() {
        super();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other swaps values between fields.
     */
    public Clazz(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
        gradeName = in.readString();
        district = in.readString();
        // The stored byte turns back into the boolean: 1 is true and 0 is false.
        select = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild Clazz objects and arrays from a Parcel.
     */
    public static final Creator<Clazz> CREATOR = new Creator<Clazz>() {
        @Override
        public Clazz createFromParcel(Parcel in) {
            return new Clazz(in);
        }

        @Override
        public Clazz[] newArray(int size) {
            return new Clazz[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(gradeName);
        dest.writeString(district);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
