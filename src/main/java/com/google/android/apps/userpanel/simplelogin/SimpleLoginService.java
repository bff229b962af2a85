/*
 * Runs SimpleLogin intents either on a newly started thread or by handing them to
 * SimpleLoginWorkManager. onStartCommand uses the app's standby state and the extraStartForeground
 * extra to choose between the two. The thread calls SimpleLoginUtils.handleIntent and logs any
 * RuntimeException to the event recorder. It then calls stopSelf with this start's id.
 */
package com.google.android.apps.userpanel.simplelogin;

import android.app.Service;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.config.BuildUtils;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.NotificationWrapper;

import unnamed.UncheckedInterruptedException;
import unnamed.Inject;

/** Service that handles SimpleLogin intents on a background thread. */
public class SimpleLoginService extends Hilt_SimpleLoginService {
  @Inject public SimpleLoginUtils simpleLoginUtils;
  @Inject public LifecycleEventsRecorder eventRecorder;
  @Inject @Annotations.Build public String build;
  @Inject public SimpleLoginWorkManager simpleLoginWorkManager;
  @Inject public NotificationWrapper notificationWrapper;

  @Override
  public final IBinder onBind(Intent intent) {
    // Binding is not supported, so the service is only used through started intents.
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // The thread is built up front but started only if the work is not handed to the work manager
    // below.
    Thread messageHandler =
        new Thread(
            () -> {
              try {
                if (intent != null) {
                  try {
                    simpleLoginUtils.handleIntent(intent);
                  } catch (RuntimeException ee) {
                    eventRecorder.e(ee);
                  }
                }
              } finally {
                // This runs in finally so the stop also happens for a null intent or a failed
                // handleIntent. stopSelf(startId) stops the service only if no later start has
                // arrived.
                stopSelf(startId);
              }
            });

    boolean start = true;
    if (intent != null) {
      // Example: on API 28+ with the app in the rare bucket, the intent becomes
      // SimpleLoginParameters and is enqueued. The thread is then never started.
      UsageStatsManager usageStatsManager = getSystemService(UsageStatsManager.class);

      // Hand the work to the work manager when the app is in the rare standby bucket (inactive
      // before API 28) or when a foreground start is requested.
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
              ? usageStatsManager.getAppStandbyBucket() == UsageStatsManager.STANDBY_BUCKET_RARE
              : usageStatsManager.isAppInactive(getPackageName()))
          || intent.getBooleanExtra("extraStartForeground", false)) {
        SimpleLoginParameters params = SimpleLoginParameters.fromIntent(intent);
        simpleLoginWorkManager.enqueueSimpleLogin(params);
        start = false;
      }
    }
    if (start) {
      messageHandler.start();
      // In development builds the calling thread blocks for at most 3000 ms. An interrupt is
      // rethrown unchecked.
      if (BuildUtils.isDevelopment(build)) {
        try {
          // Wait up to three seconds for the message handler to finish.
          messageHandler.join(3000);
        } catch (InterruptedException e) {
          throw new UncheckedInterruptedException(e);
        }
      }
    }

    // With START_NOT_STICKY the system does not recreate the service with a null intent after it
    // is killed.
    return Service.START_NOT_STICKY;
  }
}
