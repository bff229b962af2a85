package com.google.android.apps.userpanel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.services.DeviceStateChangeHandler;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Hands power and network changes to the device state handler. */
public class DeviceStateReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!DeviceStateChangeHandler.actionPriorities.containsKey(intent.getAction())) {
      return;
    }
    EntryPoints.get(context, DeviceStateEntryPoint.class).getDeviceStateChangeHandler()
        .handle(intent);
  }

  /** What this receiver takes from the singleton component. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface DeviceStateEntryPoint {
    DeviceStateChangeHandler getDeviceStateChangeHandler();
  }
}
