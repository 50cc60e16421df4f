/*
 * Checks AccUserRegDao against an in-memory H2 database: a created user reads back through
 * queryAccUserInfo, a second create with a used id is refused without changing the stored row, and
 * misses or skipped rows give an empty list that cannot be modified.
 */
package com.galritia.account.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;
import org.xx.armory.db.SessionFactory;

public final class AccUserRegDaoTest {

  private final AccUserRegDao dao = new AccUserRegDao();

  {
    // JUnit 4 builds a new test instance per method, but the named H2 database survives between
    // connections (DB_CLOSE_DELAY=-1), so rows persist across tests. That is why the two tests use
    // different ids (3000000000 and 4).
    dao.setSessionFactory(new SessionFactory("jdbc:h2:mem:test;MODE=Oracle;DB_CLOSE_DELAY=-1;"
        + "INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
  }

  @Test
  public void createdUserIsReadBackAndAUsedIdIsRefused() {
    // Lies above Integer.MAX_VALUE, so the round trip only matches if the id stays a long end to
    // end.
    long id = 3000000000L;
    List<AccUserInfo> ann = List.of(new AccUserInfo(id, "ann", "pw", "", ""));
    // One affected row is expected, and the null mobile and nickname are expected back as empty
    // strings (see ann).
    assertEquals(1L, dao.createUser(id, "ann", "pw", null, null));
    assertEquals(ann, dao.queryAccUserInfo(id, 0, 9));
    // Reusing id 3000000000 must throw, and the next line checks that the original row is still
    // the one stored.
    assertThrows(IllegalStateException.class, () -> dao.createUser(id, "eve", "x", "6", "e"));
    assertEquals(ann, dao.queryAccUserInfo(id, 0, 9));
  }

  @Test
  public void queryAccUserInfoSkipsMissesAndRefusesChanges() {
    dao.createUser(4L, "di", "pw", "7", "d");
    assertEquals(List.of(), dao.queryAccUserInfo(404L, 0, 9));
    // A start row index of 1 skips the only matching row, so nothing is returned.
    assertEquals(List.of(), dao.queryAccUserInfo(4L, 1, 9));
    assertThrows(UnsupportedOperationException.class,
                 () -> dao.queryAccUserInfo(4L, 0, 9).add(null));
  }
}
