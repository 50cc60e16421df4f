// Stand-in for org.xx.armory.db.
package org.xx.armory.db;

public interface Mapper {

  Object execute(DbRow row);
}
