package com.google.android.apps.userpanel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.ipc.InAppApiClient;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Tells the in-app process when the battery runs low and when it is fine again. */
public class BatteryLevelReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    boolean low = Intent.ACTION_BATTERY_LOW.equals(intent.getAction());
    if (!low && !Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
      return;
    }
    EntryPoints.get(context, BatteryLevelEntryPoint.class).getInAppApiClient().setBatteryLow(low);
  }

  /** What this receiver takes from the singleton component. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface BatteryLevelEntryPoint {
    InAppApiClient getInAppApiClient();
  }
}
