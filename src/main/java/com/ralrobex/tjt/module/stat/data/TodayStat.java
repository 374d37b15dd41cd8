/*
 * Total, active, finished and unfinished counts read from same-named JSON keys, each defaulting to
 * zero.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class TodayStat extends BaseData {
  @JsonProperty("totalCnt")
  private Long totalCnt = Long.valueOf(0L);
  
  /**
   * Each default copies the field above it, back to the zero on totalCnt, so a missing key gives 0
   * instead of null; the declaration order keeps that chain intact.
   */
  @JsonProperty("activeCnt")
  private Long activeCnt = this.totalCnt;
  
  @JsonProperty("finishCnt")
  private Long finishCnt = this.activeCnt;
  
  @JsonProperty("unfinishCnt")
  private Long unfinishCnt = this.finishCnt;
  
  public final Long getActiveCnt() {
    return this.activeCnt;
  }
  
  public final Long getFinishCnt() {
    return this.finishCnt;
  }
  
  public final Long getTotalCnt() {
    return this.totalCnt;
  }
  
  public final Long getUnfinishCnt() {
    return this.unfinishCnt;
  }
}
