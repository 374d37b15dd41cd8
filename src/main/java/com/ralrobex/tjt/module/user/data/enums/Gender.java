/*
 * Lists the three gender values, each with a Chinese display label that getDesc returns; UNKNOWN
 * stands for a gender not yet set.
 */
package com.ralrobex.tjt.module.user.data.enums;

public enum Gender {

    MALE("男"),

    FEMALE("女"),

    UNKNOWN("未设置");

    public static final Companion Companion = new Companion();

    private final String desc;

    Gender(String desc) {
        this.desc = desc;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final String getDesc() {
        return desc;
    }
}
