/*
 * Android service that runs one command per start intent. onCreate looks up its dependencies from
 * the Hilt singleton component, then onStartCommand picks a branch by the intent's action string.
 * Most branches hand off to the pause manager or the network manager; the short poll instead asks
 * every metering plugin for data items and logs them through the metering event logger. After any
 * branch, even one that throws, it counts down a shared latch and stops itself for that start id,
 * so each start is a one-shot job.
 */
package com.google.android.apps.userpanel.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.PauseManager;
import com.google.android.apps.userpanel.managers.PollingScheduleManager;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;
import com.google.android.apps.userpanel.storage.EventLogger;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.CountDownLatch;

/**
 * The metering service: runs the command each intent of MeteringServiceHelper carries (pause,
 * resume, the meterable check, the short poll and the idle commands).
 */
public class MeteringService extends Service {

  private MeteringServiceEntryPoint entryPoint;

  @Override
  public void onCreate() {
    super.onCreate();
    // Dependencies come through the EntryPoint interface below rather than field injection;
    // onStartCommand relies on this having run first.
    this.entryPoint = EntryPoints.get(getApplicationContext(), MeteringServiceEntryPoint.class);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent gives a null action, which matches no branch; the finally block still counts
    // down and stops the service.
    String action = intent == null ? null : intent.getAction();
    try {
      if ("actionPause".equals(action)) {
        entryPoint.getPauseManager().pause();
      } else if ("actionResume".equals(action)) {
        entryPoint.getPauseManager().resume();
      } else if (PollingScheduleManager.LONG_POLLING_TYPE.equals(action)) {
        // The long poll collects nothing here; it only hands off to the network manager's
        // meterable check.
        entryPoint.getNetworkManager().scheduleMeterableCheck(true, false);
      } else if (PollingScheduleManager.SHORT_POLLING_TYPE.equals(action)) {
        MeteringStateManager meteringStateManager = entryPoint.getMeteringStateManager();
        for (MeteringPlugin plugin : entryPoint.getMeteringPlugins()) {
          // A plugin whose feature may not be metered now collects nothing, now or later.
          if (!meteringStateManager.isMeteringAllowed(plugin.getType())) {
            plugin.stopTracking();
            continue;
          }
          // Each polled item is logged with NORMAL_PRIORITY under the current panelist id and
          // account; the logger may schedule an upload once stored data reaches its budget.
          for (MobileClient.DataItem item : plugin.poll()) {
            entryPoint.getMeteringEventLogger().log(meteringStateManager.getPanelistId(),
                meteringStateManager.getAccount(), item, Priority.NORMAL_PRIORITY);
          }
        }
      } else if (IdleBroadcastService.ACTION_DEVICE_IDLE.equals(action)) {
        entryPoint.getNetworkManager().cancelSchedule();
      } else if (IdleBroadcastService.ACTION_DEVICE_NOT_IDLE.equals(action)) {
        entryPoint.getNetworkManager().resumeSchedule();
      }
    } finally {
      // Runs for every start, also when a branch throws, so a waiter on the latch sees each
      // command end; stopSelf(startId) stops the service only if no newer start arrived since.
      entryPoint.getCountDownLatch().countDown();
      stopSelf(startId);
    }
    // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
    // redeliver this work.
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // The service is only started, never bound; returning null refuses binding.
    return null;
  }

  /** What this service takes from the singleton component. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface MeteringServiceEntryPoint {
    PauseManager getPauseManager();

    NetworkManager getNetworkManager();

    Iterable<MeteringPlugin> getMeteringPlugins();

    MeteringStateManager getMeteringStateManager();

    EventLogger<MobileClient.DataItem, MobileClient.DataItem.Builder> getMeteringEventLogger();

    /**
     * The qualifier selects the latch bound for this service rather than any other CountDownLatch
     * in the component.
     */
    @Annotations.MeteringServiceTestCountDownLatch
    CountDownLatch getCountDownLatch();
  }
}
