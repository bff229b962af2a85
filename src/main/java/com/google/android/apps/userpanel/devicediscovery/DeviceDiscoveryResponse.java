package com.google.android.apps.userpanel.devicediscovery;

import java.io.Serializable;
import unnamed.Optional;


/** The response from a discovery request to a userpanel server. */
public abstract class DeviceDiscoveryResponse implements Serializable {

  /** Gets the name of the device. */
  public abstract String nickname();

  /** Gets the local ip address of the device. */
  public abstract String ipAddress();

  /** Gets the installation id of the device. */
  public abstract Optional<String> installationId();

  /** Returns a new builder to construct a {@link DeviceDiscoveryResponse}. */
  public static DeviceDiscoveryResponse.Builder builder() {
    // The builder has no setters or build method here; its fields are public and set directly.
    return new AutoValue_DeviceDiscoveryResponse.Builder();
  }

  public abstract static class Builder {}
}
