// Stand-in for org.xx.armory.db.
package org.xx.armory.db;

import java.sql.SQLException;

public abstract class AbstractDao {

  private SessionFactory sessionFactory;

  public SessionFactory getSessionFactory() {
    return sessionFactory;
  }

  public void setSessionFactory(SessionFactory sessionFactory) {
    this.sessionFactory = sessionFactory;
  }

  protected void closeQuietly(Session session) {
    try {
      session.close();
    } catch (SQLException ignored) {
    }
  }
}
