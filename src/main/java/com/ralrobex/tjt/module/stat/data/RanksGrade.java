/*
 * A per-grade row from JSON with grade name, student count, finished count and finished share.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class RanksGrade extends BaseData {
  
  @JsonProperty("finishCnt")
  private String finishCnt;
  
  /**
   * Like the counts, finishPer is a String; callers parse it before any arithmetic.
   */
  @JsonProperty("finishPer")
  private String finishPer;
  
  @JsonProperty("gradeName")
  private String gradeName;
  
  @JsonProperty("studentCnt")
  private String studentCnt;
  
  public final String getFinishCnt() {
    return this.finishCnt;
  }
  
  public final String getFinishPer() {
    return this.finishPer;
  }
  
  public final String getGradeName() {
    return this.gradeName;
  }
  
  public final String getStudentCnt() {
    return this.studentCnt;
  }
}
