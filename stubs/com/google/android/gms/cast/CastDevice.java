// Stand-in for Cast's CastDevice: a device read from a route's extras (the plain routers here report none).
package com.google.android.gms.cast;

import android.os.Bundle;

public class CastDevice {
  private final String deviceId;
  private final String friendlyName;
  private final String modelName;

  public CastDevice(String deviceId, String friendlyName, String modelName) {
    this.deviceId = deviceId;
    this.friendlyName = friendlyName;
    this.modelName = modelName;
  }

  public static CastDevice getFromBundle(Bundle extras) {
    // Plain string extras are read here; Cast's getFromBundle reads a parcelled CastDevice from
    // the extras.
    if (extras == null || extras.getString("deviceId") == null) {
      return null;
    }
    return new CastDevice(extras.getString("deviceId"), extras.getString("friendlyName"),
        extras.getString("modelName"));
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getFriendlyName() {
    return friendlyName;
  }

  public String getModelName() {
    return modelName;
  }
}
