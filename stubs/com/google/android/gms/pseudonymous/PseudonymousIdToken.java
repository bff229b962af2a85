// Stand-in for Play services' pseudonymous id token: holds its value.
package com.google.android.gms.pseudonymous;

public class PseudonymousIdToken {
  private final String value;

  public PseudonymousIdToken(String value) {
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }
}
