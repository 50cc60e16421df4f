/*
 * Runs AccUserRegDao by hand on its own in-memory H2 database: it creates two users, one without
 * mobile or nickname, then prints the query result for ids 1 to 3.
 */
package com.galritia.account.persistence;

import org.xx.armory.db.SessionFactory;

public final class AccUserRegExample {

  public static void main(String[] args) {
    AccUserRegDao dao = new AccUserRegDao();
    dao.setSessionFactory(new SessionFactory("jdbc:h2:mem:example;MODE=Oracle;DB_CLOSE_DELAY=-1;"
        + "INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
    dao.createUser(1L, "alice", "pw1", "5550100", "Al");
    dao.createUser(2L, "bob", "pw2", null, null);
    // Id 3 is never created, so the third line printed shows a miss, which the test expects to be
    // an empty list.
    for (long id = 1L; id <= 3L; id++) {
      System.out.println(dao.queryAccUserInfo(id, 0, 10));
    }
  }
}
