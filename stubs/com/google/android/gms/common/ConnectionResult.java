// Stand-in for Play services' ConnectionResult: the availability status codes and their names.
package com.google.android.gms.common;

public final class ConnectionResult {
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;
  public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
  public static final int SERVICE_DISABLED = 3;

  private ConnectionResult() {}

  public static String getStatusString(int statusCode) {
    switch (statusCode) {
      case SUCCESS:
        return "SUCCESS";
      case SERVICE_MISSING:
        return "SERVICE_MISSING";
      case SERVICE_VERSION_UPDATE_REQUIRED:
        return "SERVICE_VERSION_UPDATE_REQUIRED";
      case SERVICE_DISABLED:
        return "SERVICE_DISABLED";
      // Only codes 0 to 3 are named in this stub, so a code such as 4 lands here, while Play
      // services names many more.
      default:
        return "UNKNOWN_ERROR_CODE(" + statusCode + ")";
    }
  }
}
