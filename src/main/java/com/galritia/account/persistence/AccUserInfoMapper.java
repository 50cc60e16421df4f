/*
 * Turns one database row into an AccUserInfo by reading five columns by position, replacing any
 * null text column with an empty string.
 */
package com.galritia.account.persistence;

import org.xx.armory.db.DbRow;
import org.xx.armory.db.Mapper;

public final class AccUserInfoMapper implements Mapper {

  /**
   * The id default is itself null, so a missing id stays null while the four text fields fall back
   * to empty strings.
   */
  private static final Long DEFAULT_ID = null;

  private static final String DEFAULT_USERNAME = "";

  private static final String DEFAULT_PASSWORD = "";

  private static final String DEFAULT_MOBILE = "";

  private static final String DEFAULT_NICKNAME = "";

  @Override
  public Object execute(DbRow row) {
    Long id = row.getLong(0);
    String username = row.getString(1);
    String password = row.getString(2);
    String mobile = row.getString(3);
    String nickname = row.getString(4);
    return new AccUserInfo(id == null ? DEFAULT_ID : id,
                           username == null ? DEFAULT_USERNAME : username,
                           password == null ? DEFAULT_PASSWORD : password,
                           mobile == null ? DEFAULT_MOBILE : mobile,
                           nickname == null ? DEFAULT_NICKNAME : nickname);
  }
}
