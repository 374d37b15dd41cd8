/*
 * Class, student, gender and video counts read from same-named JSON keys, each defaulting to zero.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class ClazzStat extends BaseData {
  @JsonProperty("clazzCnt")
  private Long clazzCnt = Long.valueOf(0L);
  
  /**
   * Each default copies the field declared above it, tracing back to the zero on clazzCnt, so a
   * missing key reads as 0, not null; reordering the declarations would break that chain.
   */
  @JsonProperty("studentCnt")
  private Long studentCnt = this.clazzCnt;
  
  @JsonProperty("femaleCnt")
  private Long femaleCnt = this.studentCnt;
  
  @JsonProperty("maleCnt")
  private Long maleCnt = this.femaleCnt;
  
  @JsonProperty("videoCnt")
  private Long videoCnt = this.maleCnt;
  
  public final Long getClazzCnt() {
    return this.clazzCnt;
  }
  
  public final Long getFemaleCnt() {
    return this.femaleCnt;
  }
  
  public final Long getMaleCnt() {
    return this.maleCnt;
  }
  
  public final Long getStudentCnt() {
    return this.studentCnt;
  }
  
  public final Long getVideoCnt() {
    return this.videoCnt;
  }
}
