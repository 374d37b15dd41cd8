/*
 * A per-student row from JSON with user name, grade name and finished count, the count held as a
 * String that callers must parse for arithmetic.
 */
package com.ralrobex.tjt.module.stat.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class RanksStudent extends BaseData {
  
  @JsonProperty("finishCnt")
  private String finishCnt;
  
  @JsonProperty("gradeName")
  private String gradeName;
  
  @JsonProperty("userName")
  private String userName;
  
  public final String getFinishCnt() {
    return this.finishCnt;
  }
  
  public final String getGradeName() {
    return this.gradeName;
  }
  
  public final String getUserName() {
    return this.userName;
  }
}
