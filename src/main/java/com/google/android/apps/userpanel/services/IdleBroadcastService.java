package com.google.android.apps.userpanel.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.managers.IdleModeManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Turns screen, dream and idle broadcasts into the idle or not-idle command of the metering
 * service.
 */
public class IdleBroadcastService extends BroadcastReceiver {
  public static final String ACTION_DEVICE_IDLE = "actionDeviceIdle";
  public static final String ACTION_DEVICE_NOT_IDLE = "actionDeviceNotIdle";

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    String tag;
    if (Intent.ACTION_SCREEN_OFF.equals(action)
        || "android.intent.action.DREAMING_STARTED".equals(action)
        || ACTION_DEVICE_IDLE.equals(action)) {
      tag = ACTION_DEVICE_IDLE;
    } else if (Intent.ACTION_SCREEN_ON.equals(action)
        || Intent.ACTION_USER_PRESENT.equals(action)
        || "android.intent.action.DREAMING_STOPPED".equals(action)
        || ACTION_DEVICE_NOT_IDLE.equals(action)) {
      tag = ACTION_DEVICE_NOT_IDLE;
    } else {
      return;
    }
    EntryPoints.get(context, IdleEntryPoint.class).getIdleModeManager().startMeteringService(tag);
  }

  /** What this receiver takes from the singleton component. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface IdleEntryPoint {
    IdleModeManager getIdleModeManager();
  }
}
