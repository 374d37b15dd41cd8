/*
 * Four period kinds, each carrying a display label set at construction.
 */
package com.ralrobex.tjt.module.stat.data;

public enum DateType {
  DAY("日"),
  WEEK("周"),
  MONTH("月"),
  TERM("学期");
  
  private final String desc;
  
  DateType(String desc) {
    this.desc = desc;
  }
}
