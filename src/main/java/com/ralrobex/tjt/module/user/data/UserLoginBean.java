/*
 * Pairs a token string with a nested UserInfo, read from the JSON keys token and user; either
 * getter returns null if its key is absent.
 */
package com.ralrobex.tjt.module.user.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrobex.tjt.module.common.data.BaseData;

public final class UserLoginBean extends BaseData {
  @JsonProperty("token")
  private String token;
  
  @JsonProperty("user")
  private UserInfo user;
  
  public final String getToken() {
    return this.token;
  }
  
  public final UserInfo getUser() {
    return this.user;
  }
}
