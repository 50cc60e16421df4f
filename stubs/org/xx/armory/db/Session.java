// Stand-in for org.xx.armory.db.
package org.xx.armory.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Session {

  private static final Pattern PLACEHOLDER = Pattern.compile("#(\\w+)#");

  private final Connection connection;

  Session(String url, boolean readOnly) {
    try {
      connection = DriverManager.getConnection(url);
      connection.setAutoCommit(false);
      connection.setReadOnly(readOnly);
    } catch (SQLException ex) {
      throw new IllegalStateException(ex);
    }
  }

  public int update(String sql, Parameter... parameters) {
    try (PreparedStatement statement = prepare(sql, parameters)) {
      return statement.executeUpdate();
    } catch (SQLException ex) {
      throw new IllegalStateException(ex);
    }
  }

  public List query(String sql, Mapper mapper, int startRowIndex, int maximumRows,
                    Parameter... parameters) {
    List<Object> result = new ArrayList<>();
    try (PreparedStatement statement = prepare(sql, parameters);
         ResultSet resultSet = statement.executeQuery()) {
      for (int index = 0; result.size() < maximumRows && resultSet.next(); index++) {
        if (index >= startRowIndex) {
          result.add(mapper.execute(new DbRow(resultSet)));
        }
      }
    } catch (SQLException ex) {
      throw new IllegalStateException(ex);
    }
    return result;
  }

  public void commit() {
    try {
      connection.commit();
    } catch (SQLException ex) {
      throw new IllegalStateException(ex);
    }
  }

  public void close() throws SQLException {
    connection.close();
  }

  private PreparedStatement prepare(String sql, Parameter[] parameters) throws SQLException {
    Matcher matcher = PLACEHOLDER.matcher(sql);
    PreparedStatement statement = connection.prepareStatement(matcher.replaceAll("?"));
    matcher.reset();
    for (int index = 1; matcher.find(); index++) {
      Parameter parameter = Arrays.stream(parameters)
          .filter(candidate -> candidate.name().equals(matcher.group(1)))
          .findFirst().orElseThrow();
      statement.setObject(index, parameter.value(),
          parameter.type() == ParameterType.INTEGER ? Types.BIGINT : Types.VARCHAR);
    }
    return statement;
  }
}
