// Stand-in for Play services' Feature: an API feature's name and version that a call asks the service for.
package com.google.android.gms.common;

/**
 * Without equals here, two features with the same name and version are still different objects,
 * unlike Play services, which compares name and version.
 */
public final class Feature {
  public final String name;
  public final int version;
  public final long longVersion;

  public Feature(String name, int version, long longVersion) {
    this.name = name;
    this.version = version;
    this.longVersion = longVersion;
  }
}
