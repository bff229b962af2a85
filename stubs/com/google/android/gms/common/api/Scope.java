// Stand-in for Play services' Scope: one OAuth scope string.
package com.google.android.gms.common.api;

public final class Scope {
  public final String scopeUri;

  /**
   * No check here, unlike Play services, which rejects a null or empty scope string.
   */
  public Scope(String scopeUri) {
    this.scopeUri = scopeUri;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Scope && ((Scope) o).scopeUri.equals(scopeUri);
  }

  @Override
  public int hashCode() {
    return scopeUri.hashCode();
  }

  @Override
  public String toString() {
    return scopeUri;
  }
}
