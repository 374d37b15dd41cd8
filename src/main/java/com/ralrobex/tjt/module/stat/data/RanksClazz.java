/*
 * A class ranking row from JSON: class and grade names, rank, finished count and student count.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class RanksClazz extends BaseData {
  
  @JsonProperty("clazzName")
  private String clazzName;
  
  /**
   * Counts and rank are all String, so callers receive text and must parse it before comparing or
   * summing.
   */
  @JsonProperty("finishCnt")
  private String finishCnt;
  
  @JsonProperty("gradeName")
  private String gradeName;
  
  @JsonProperty("rank")
  private String rank;
  
  @JsonProperty("studentCnt")
  private String studentCnt;

  public final String getClazzName() {
    return this.clazzName;
  }
  
  public final String getFinishCnt() {
    return this.finishCnt;
  }
  
  public final String getGradeName() {
    return this.gradeName;
  }
  
  public final String getStudentCnt() {
    return this.studentCnt;
  }
}
