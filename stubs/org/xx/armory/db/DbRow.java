// Stand-in for org.xx.armory.db.
package org.xx.armory.db;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class DbRow {

  private final ResultSet resultSet;

  DbRow(ResultSet resultSet) {
    this.resultSet = resultSet;
  }

  public Long getLong(int index) {
    return get(index, Long.class);
  }

  public String getString(int index) {
    return get(index, String.class);
  }

  private <T> T get(int index, Class<T> type) {
    try {
      return resultSet.getObject(index + 1, type);
    } catch (SQLException ex) {
      throw new IllegalStateException(ex);
    }
  }
}
