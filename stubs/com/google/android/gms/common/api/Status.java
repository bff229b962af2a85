// Stand-in for Play services' Status: a status code with its message, resolution and connection result.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
  public final int statusCode;
  public final String statusMessage;
  public final PendingIntent pendingIntent;
  public final ConnectionResult connectionResult;

  public Status(int statusCode) {
    this(statusCode, null);
  }

  public Status(int statusCode, String statusMessage) {
    this(statusCode, statusMessage, null, null);
  }

  public Status(int statusCode, String statusMessage, PendingIntent pendingIntent,
      ConnectionResult connectionResult) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
    this.pendingIntent = pendingIntent;
    this.connectionResult = connectionResult;
  }

  public int getStatusCode() {
    return statusCode;
  }

  @Override
  public String toString() {
    // Play services prints the message or code name with the resolution instead, as in
    // Status{statusCode=SUCCESS, resolution=null}.
    return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
  }
}
