/*
 * Two privacy states, each with a Chinese display label in desc.
 */
package com.ralrobex.tjt.module.homework.data.enums;

/**
 * 隐私
 */
public enum PrivacyType {
    PRIVACY("私密"), OPEN("公开");

    private final String desc;

    PrivacyType(String desc) {
        this.desc = desc;
    }

}
