// Stand-in for org.xx.armory.db.
package org.xx.armory.db;

public final class SessionFactory {

  private final String url;

  public SessionFactory(String url) {
    this.url = url;
  }

  public Parameter newParameter(String name, ParameterType type, Object value) {
    return new Parameter(name, type, value);
  }

  public Session newSession() {
    return new Session(url, false);
  }

  public Session newReadonlySession() {
    return new Session(url, true);
  }
}
