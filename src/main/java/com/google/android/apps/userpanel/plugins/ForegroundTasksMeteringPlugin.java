package com.google.android.apps.userpanel.plugins;

import static java.util.Objects.requireNonNull;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.MobileFeature;

/**
 * Meters foreground apps from the running processes, where usage events are not available. Each
 * poll compares the foreground packages with the previous poll's and records the changes, in the
 * same form as {@link AppUsageStatsPlugin}.
 */
public class ForegroundTasksMeteringPlugin implements MeteringPlugin {
  private final ActivityManager activityManager;
  private final Context context;
  private final LogHelper logHelper;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;

  /** The foreground packages seen by the last poll. */
  private Set<String> foregroundPackages = new HashSet<>();

  public ForegroundTasksMeteringPlugin(
      ActivityManager activityManager,
      Context context,
      LogHelper logHelper,
      LifecycleEventsRecorder lifecycleEventsRecorder) {
    this.activityManager = requireNonNull(activityManager);
    this.context = requireNonNull(context);
    this.logHelper = requireNonNull(logHelper);
    this.lifecycleEventsRecorder = requireNonNull(lifecycleEventsRecorder);
  }

  @Override
  public MobileFeature getType() {
    return MobileFeature.APP_USAGE_STATS;
  }

  @Override
  public synchronized List<MobileClient.DataItem> poll() {
    List<MobileClient.DataItem> items = new ArrayList<>();
    Set<String> current = new HashSet<>();
    List<ActivityManager.RunningAppProcessInfo> processes;
    try {
      processes = this.activityManager.getRunningAppProcesses();
    } catch (RuntimeException e) {
      this.lifecycleEventsRecorder.recordException(e);
      return items;
    }
    for (ActivityManager.RunningAppProcessInfo process :
        processes == null ? Collections.<ActivityManager.RunningAppProcessInfo>emptyList() : processes) {
      if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
          && process.pkgList != null) {
        for (String pkg : process.pkgList) {
          // This app's own screens are not metered.
          if (!pkg.equals(this.context.getPackageName())) {
            current.add(pkg);
          }
        }
      }
    }
    long nowUsec = Clock.currentTimeUsec();
    for (String pkg : current) {
      if (!this.foregroundPackages.contains(pkg)) {
        items.add(DataItems.create(pkg + ":" + UsageEvents.Event.ACTIVITY_RESUMED, nowUsec));
      }
    }
    for (String pkg : this.foregroundPackages) {
      if (!current.contains(pkg)) {
        items.add(DataItems.create(pkg + ":" + UsageEvents.Event.ACTIVITY_PAUSED, nowUsec));
      }
    }
    this.logHelper.logDebug("%d foreground packages, %d changes", current.size(), items.size());
    this.foregroundPackages = current;
    return items;
  }

  @Override
  public synchronized void stopTracking() {
    this.foregroundPackages = new HashSet<>();
  }

  @Override
  public synchronized void clear(boolean deleteState) {
    stopTracking();
  }
}
