package com.google.android.apps.userpanel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.managers.PollingScheduleManager;
import com.google.android.apps.userpanel.network.NetworkManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Restarts the polls and the upload schedule after boot, an app update or an unlock; alarms do
 * not survive a reboot.
 */
public class ApplicationBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (Intent.ACTION_BOOT_COMPLETED.equals(action)
        || Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)
        || Intent.ACTION_USER_PRESENT.equals(action)) {
      ApplicationEntryPoint entryPoint = EntryPoints.get(context, ApplicationEntryPoint.class);
      entryPoint.getPollingScheduleManager().startPolls();
      entryPoint.getNetworkManager().scheduleRpc();
    }
  }

  /** What this receiver takes from the singleton component. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface ApplicationEntryPoint {
    PollingScheduleManager getPollingScheduleManager();

    NetworkManager getNetworkManager();
  }
}
