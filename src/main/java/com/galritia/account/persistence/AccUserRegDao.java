/*
 * Stores and reads user records in the T_USER table through sessions from the inherited session
 * factory. Each method builds named parameters whose names match the #name# placeholders in its
 * SQL, opens its own session, runs one statement and closes the session in a finally block. Reads
 * map rows through AccUserInfoMapper, whose column positions follow this SELECT list's order of
 * ID, USERNAME, PASSWORD, MOBILE, NICKNAME.
 */
package com.galritia.account.persistence;

import java.util.Collections;
import java.util.List;

import org.xx.armory.db.AbstractDao;
import org.xx.armory.db.Dao;
import org.xx.armory.db.DbContext;
import org.xx.armory.db.Parameter;
import org.xx.armory.db.ParameterType;
import org.xx.armory.db.Session;

public final class AccUserRegDao extends AbstractDao implements Dao, DbContext {

  /**
   * Returns the value reported by session.update for the insert, passed through unchanged.
   */
  public long createUser(Long id, String username, String password, String mobile,
                         String nickname) {
    final Parameter paramId = getSessionFactory().newParameter("id", ParameterType.INTEGER, id)
        .build();
    final Parameter paramUsername = getSessionFactory()
        .newParameter("username", ParameterType.STRING, username).build();
    final Parameter paramPassword = getSessionFactory()
        .newParameter("password", ParameterType.STRING, password).build();
    final Parameter paramMobile = getSessionFactory()
        .newParameter("mobile", ParameterType.STRING, mobile).build();
    final Parameter paramNickname = getSessionFactory()
        .newParameter("nickname", ParameterType.STRING, nickname).build();
    StringBuilder sql = new StringBuilder();
    sql.append("INSERT INTO T_USER(ID,USERNAME,PASSWORD,MOBILE,NICKNAME)\n" +
                   "\t\t\t\t     VALUES(#id#,#username#,#password#,#mobile#,#nickname#) ");

    // The insert is committed before closing; if update throws, the commit is skipped and the
    // session is still closed.
    Session session = getSessionFactory().newSession();
    long result = 0L;
    try {
      result = session.update(sql.toString(),
                              paramId, paramUsername, paramPassword, paramMobile, paramNickname);
      session.commit();
    } finally {
      closeQuietly(session);
    }
    return result;
  }

  public List<AccUserInfo> queryAccUserInfo(Long id, int startRowIndex, int maximumRows) {
    final Parameter paramId = getSessionFactory().newParameter("id", ParameterType.INTEGER, id)
        .build();
    StringBuilder sql = new StringBuilder();
    sql.append("SELECT ID,USERNAME,PASSWORD,MOBILE,NICKNAME FROM T_USER WHERE ID = #id# ");

    // A read-only session is used since nothing is changed, so no commit follows.
    Session session = getSessionFactory().newReadonlySession();
    List result = null;
    try {
      // Wrap the query so that at most 2000 rows are returned.
      result = session.query(sql.insert(0, "SELECT * FROM (\n")
          .append("\n) WHERE ROWNUM <= 2000").toString(), new AccUserInfoMapper(),
                             startRowIndex, maximumRows, paramId);
    } finally {
      closeQuietly(session);
    }
    // Callers receive a read-only view of the mapped rows.
    return Collections.unmodifiableList(result);
  }
}
