/*
 * Reports whether the device is charging by reading the sticky battery-changed broadcast through
 * the injected Context.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Objects;

import unnamed.Inject;

public class PowerManagerAssistant {
  public final Context context;

  @Inject
  public PowerManagerAssistant(Context context) {
    this.context = Objects.requireNonNull(context);
  }

  // Status 2 is charging, status 5 is full.
  public static boolean isChargingStatus(Intent intent) {
    // A missing status extra defaults to -1, which counts as not charging.
    int status = intent.getIntExtra("status", -1);
    return status == 2 || status == 5;
  }

  public final boolean isCharging() {
    IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    // Registering a null receiver registers nothing and only returns the current sticky battery
    // broadcast.
    Intent currentStatus = context.registerReceiver(null, intentFilter);
    return isChargingStatus(currentStatus);
  }
}
