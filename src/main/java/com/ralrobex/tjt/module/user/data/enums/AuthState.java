/*
 * Enumerates the states an account's identity verification can be in, each paired with a fixed
 * Chinese display label kept in desc.
 */
package com.ralrobex.tjt.module.user.data.enums;

public enum AuthState {

    /**
     * 等待认证
     */
    WAITING("等待认证"),

    /**
     * 认证通过
     */
    SUCCESS("已认证"),

    /**
     * 信息不全
     */
    AGAIN("信息不全"),

    /**
     * 认证未通过
     */
    FAILURE("未通过"),

    /**
     * 假认证
     */
    FAKE("假认证");

    /**
     * 描述
     */
    private final String desc;

    AuthState(String desc) {
        this.desc = desc;
    }

    /**
     * Companion has only a private constructor and no members, so this shared instance carries no
     * behavior.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
