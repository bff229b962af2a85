/*
 * Abstract view of the settings, with a form backed by preferences and a form that asks the main
 * process; applyConfig is a static helper shared by both.
 */
package com.google.android.apps.userpanel.instrumentation;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.PrimesConfigProto;
import unnamed.ProtoMessage;

/** The performance-monitoring settings the server last sent. */
public abstract class PersistedPrimesConfig {
  public abstract PrimesConfigProto getConfig();

  /** Whether performance monitoring is turned on for this device. */
  public abstract boolean isEnabled();

  /** Makes the server's settings the live ones of this process, before they are persisted. */
  public static void applyConfig(
      ProtoMessage serverConfig, AtomicReference<ProtoMessage> configurations) {
    // Replaces the whole reference: readers see either the old or the new message, never a mix,
    // and nothing is written to storage here.
    configurations.set(serverConfig);
  }
}
