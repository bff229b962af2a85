package com.google.android.apps.userpanel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.managers.PollingScheduleManager;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;

/** Relays the short poll alarm to the metering service. */
public class MeteringServiceReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (PollingScheduleManager.SHORT_POLLING_TYPE.equals(intent.getAction())) {
      context.startService(
          MeteringServiceHelper.createIntent(context, PollingScheduleManager.SHORT_POLLING_TYPE));
    }
  }
}
