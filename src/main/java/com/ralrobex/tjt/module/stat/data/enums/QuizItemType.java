/*
 * Eleven item kinds, each with a display label exposed through getDesc.
 */
package com.ralrobex.tjt.module.stat.data.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum QuizItemType {
  FIFTY_METER_RUN("50米跑"),
  ROPE_SKIPPING("一分钟跳绳"),
  VITAL_CAPACITY("肺活量"),
  SIT_FORWARD("坐位体前屈"),
  SIT_UP("仰卧起坐"),
  BMI("BMI指数"),
  SARGENT_JUMP("立定跳远"),
  RUN_800("800米跑"),
  RUN_1000("1000米跑"),
  BASKETBALL_HALF_COURT("篮球半场来回运球上篮"),
  SWIMMING("游泳");
  
  /**
   * Companion has no members; its constructor ignores the marker argument, which is passed as
   * null.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
  
  private final String desc;
  
  QuizItemType(String desc) {
    this.desc = desc;
  }
  
  public final String getDesc() {
    return this.desc;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
