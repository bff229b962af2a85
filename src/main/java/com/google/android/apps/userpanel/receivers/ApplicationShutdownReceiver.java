package com.google.android.apps.userpanel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Records the device shutdown in the lifecycle events. */
public class ApplicationShutdownReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
      EntryPoints.get(context, ShutdownEntryPoint.class).getLifecycleEventsRecorder().recordEvent(
          LifecycleEventsRecorder.LifecycleEventType.GENERIC_ACTION, "Device shutdown");
    }
  }

  /** What this receiver takes from the singleton component. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface ShutdownEntryPoint {
    LifecycleEventsRecorder getLifecycleEventsRecorder();
  }
}
