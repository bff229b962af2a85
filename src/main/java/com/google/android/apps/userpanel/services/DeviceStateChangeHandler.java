package com.google.android.apps.userpanel.services;

import android.content.Intent;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.NetworkManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.Inject;

/**
 * Reschedules the upload when power or connectivity changes, since the upload interval depends on
 * the network type and on charging.
 */
public class DeviceStateChangeHandler {

  /** The device state broadcasts handled, with the priority of the change they bring. */
  public static final Map<String, Integer> actionPriorities = new HashMap<>();

  static {
    actionPriorities.put(Intent.ACTION_POWER_CONNECTED, 1);
    actionPriorities.put(Intent.ACTION_POWER_DISCONNECTED, 1);
    actionPriorities.put("android.net.conn.CONNECTIVITY_CHANGE", 2);
  }

  private final NetworkManager networkManager;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;

  @Inject
  public DeviceStateChangeHandler(
      NetworkManager networkManager, LifecycleEventsRecorder lifecycleEventsRecorder) {
    this.networkManager = networkManager;
    this.lifecycleEventsRecorder = lifecycleEventsRecorder;
  }

  public void handle(Intent intent) {
    lifecycleEventsRecorder.recordEvent(
        LifecycleEventsRecorder.LifecycleEventType.NETWORK_SCHEDULE_CHANGE, intent.getAction());
    // A paused schedule stays paused; the idle handling resumes it.
    if (!networkManager.isPaused()) {
      networkManager.scheduleRpc();
    }
  }
}
