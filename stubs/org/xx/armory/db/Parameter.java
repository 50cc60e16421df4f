// Stand-in for org.xx.armory.db.
package org.xx.armory.db;

public record Parameter(String name, ParameterType type, Object value) {

  public Parameter build() {
    return this;
  }
}
