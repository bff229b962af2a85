package com.google.android.apps.userpanel.ipc;

import unnamed.ParseException;
import unnamed.ProtoMessage;

/**
 * A service in the in-app process whose config arrives as serialized protobuf bytes over IPC.
 */
public interface InAppActivationService<C extends ProtoMessage> {

  /**
   * Returns the Service's current Status.
   *
   * @return the status code
   */
  int getStatus();

  /**
   * Decodes the service's protobuf configuration.
   *
   * @param config the configuration as a byte[]
   * @return the protobuf config
   */
  C decodeConfig(byte[] config) throws ParseException;

  /** Initializes the service. */
  void initialize();

  /** Attempt to activate the service. */
  void attemptActivation();

  /** Update the service's configuration */
  void updateConfig(C config, boolean restartRequested);

  /** The service's type (InAppApiInProcessClient reads it). */
  int getServiceType();

  /** The class of the service's protobuf configuration. */
  Class<C> getConfigClass();

  /** The name InAppApiInProcessClient uses for getStatus. */
  default int getActivationState() {
    return getStatus();
  }

  /** The name InAppApiInProcessClient uses for updateConfig. */
  default void configure(C config, boolean restartRequested) {
    updateConfig(config, restartRequested);
  }
}
