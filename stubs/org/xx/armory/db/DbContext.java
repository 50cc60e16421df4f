// Stand-in for org.xx.armory.db.
package org.xx.armory.db;

public interface DbContext {
}
