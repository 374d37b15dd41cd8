/*
 * Profile fields read from JSON, including nested Clazz and School objects; every field is a
 * reference type, so any key absent from the JSON leaves its getter returning null.
 */
package com.ralrobex.tjt.module.user.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.School;

/**
 * Unlike the other data classes here, this one is not final, so it can be subclassed.
 */
public class UserInfo extends BaseData {
    @JsonProperty("authState")
    private String authState;

    @JsonProperty("avatar")
    private String avatar;

    @JsonProperty("birthday")
    private String birthday;

    /**
     * Nested JSON objects mapped to Clazz and School.
     */
    @JsonProperty("clazz")
    private Clazz clazz;

    /**
     * finished and select are Boolean wrappers, so unboxing them without a null check throws
     * NullPointerException when the key was absent.
     */
    @JsonProperty("finished")
    private Boolean finished;

    @JsonProperty("gender")
    private String gender;

    @JsonProperty("id")
    private String id;

    @JsonProperty("idCard")
    private String idCard;

    @JsonProperty("mobile")
    private String mobile;

    @JsonProperty("name")
    private String name;

    @JsonProperty("school")
    private School school;

    @JsonProperty("select")
    private Boolean select;

    @JsonProperty("sign")
    private String sign;

    @JsonProperty("sno")
    private String sno;

    /**
     * type and authState are plain strings; no set of allowed values is enforced here.
     */
    @JsonProperty("type")
    private String type;

    public final String getAuthState() {
        return this.authState;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final Clazz getClazz() {
        return this.clazz;
    }

    public final Boolean getFinished() {
        return this.finished;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIdCard() {
        return this.idCard;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final School getSchool() {
        return this.school;
    }

    public final Boolean getSelect() {
        return this.select;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getSno() {
        return this.sno;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The only setter in this class: select can be changed after deserialization, while every
     * other field keeps the value Jackson set.
     */
    public final void setSelect(Boolean select) {
        this.select = select;
    }
}
