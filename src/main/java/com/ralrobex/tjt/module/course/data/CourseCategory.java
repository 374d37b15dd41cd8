/*
 * Lists the two course categories, each built with a fixed description string.
 */
package com.ralrobex.tjt.module.course.data;

/**
 * 课程类型
 */
public enum CourseCategory {
    CONSTITUTION("\u4f53\u5236\u8fbe\u6807"),
    OTHER("\u5176\u4ed6\u8bfe\u7a0b");

    CourseCategory(String desc) {
        this.desc = desc;
    }

    private final String desc;
}
