package com.google.android.apps.userpanel.config;

/** Utility methods to check info about the build. */
public final class BuildUtils {
  private BuildUtils() {}

  /** Whether the given buildType is Integration. */
  public static boolean isIntegration(String buildType) {
    // Exact, case-sensitive match; buildType must not be null.
    return buildType.equals("Integration");
  }

  /** Whether the given buildType is Development. */
  public static boolean isDevelopment(String buildType) {
    // Exact, case-sensitive match; buildType must not be null.
    return buildType.equals("Development");
  }
}
