/*
 * Enumerates the roles an account can have, from anonymous visitors and students to
 * administrators, each with a Chinese display label in desc. Constants are also referenced by
 * name, for example AccountInfo stores UserType.STUDENT.name() as its default type string.
 */
package com.ralrobex.tjt.module.user.data.enums;

public enum UserType {

    /**
     * 匿名用户
     */
    ANONYMOUS("匿名"),

    /**
     * 教师
     */
    TEACHER("教师"),

    /**
     * 家长
     */
    PARENT("家长"),

    /**
     * 学生
     */
    STUDENT("学生"),

    /**
     * 观摩老师
     */
    ASSISTANT("观摩老师"),

    /**
     * 课代表
     */
    REPRESENTATIVE("课代表"),

    /**
     * 合作伙伴
     */
    PARTNER("合作伙伴"),

    /**
     * 临时员工
     */
    TEMPORARY("临时员工"),

    /**
     * 校长
     */
    SCHOOL_MASTER("校长"),

    /**
     * 教研员
     */
    RESEARCH_STAFF("教研员"),

    /**
     * 区管
     */
    REGION_MANAGER("区管"),

    /**
     * 管理员
     */
    EMPLOYEE("管理员");

    /**
     * 描述
     */
    private final String desc;

    UserType(String desc) {
        this.desc = desc;
    }

    /**
     * The Companion instance holds no state, and its class exposes nothing beyond a private
     * constructor.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
