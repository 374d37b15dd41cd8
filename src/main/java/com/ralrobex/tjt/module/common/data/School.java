/*
 * Holds a nullable school name that is filled from the JSON key "name" and carried between
 * components through a Parcel.
 */
package com.ralrobex.tjt.module.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 学校
 */
public class School extends BaseData implements Parcelable {
    @JsonProperty("name")
    @Nullable
    public String name;

    public School() {
        super();
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Only name is written, so
     * nothing inherited from BaseData crosses a parcel.
     */
    public School(Parcel in) {
        name = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild School objects and arrays.
     */
    public static final Creator<School> CREATOR = new Creator<School>() {
        @Override
        public School createFromParcel(Parcel in) {
            return new School(in);
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
