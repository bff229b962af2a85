package com.google.android.apps.userpanel.plugins;

import static java.util.Objects.requireNonNull;

import android.app.usage.UsageEvents;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.MobileFeature;

/**
 * Meters which apps come to the foreground and leave it, from the system's usage events. The end of
 * the last query is kept in UsageStatsPrefs, so each event is collected once.
 */
public class AppUsageStatsPlugin implements MeteringPlugin {
  private static final String LAST_QUERY_MILLIS = "lastQueryMillis";

  private final QueryEventsWrapper queryEventsWrapper;
  private final SharedPreferences prefs;
  private final MeteringStateManager meteringStateManager;
  private final MobileFeatureManager mobileFeatureManager;

  public AppUsageStatsPlugin(
      QueryEventsWrapper queryEventsWrapper,
      SharedPreferences prefs,
      MeteringStateManager meteringStateManager,
      MobileFeatureManager mobileFeatureManager) {
    this.queryEventsWrapper = requireNonNull(queryEventsWrapper);
    this.prefs = requireNonNull(prefs);
    this.meteringStateManager = requireNonNull(meteringStateManager);
    this.mobileFeatureManager = requireNonNull(mobileFeatureManager);
  }

  @Override
  public MobileFeature getType() {
    return MobileFeature.APP_USAGE_STATS;
  }

  @Override
  public synchronized List<MobileClient.DataItem> poll() {
    List<MobileClient.DataItem> items = new ArrayList<>();
    long nowMillis = Clock.now();
    // While the feature is off or metering is not allowed, the window just moves on, so those
    // events are never collected later.
    if (!this.mobileFeatureManager.isFeatureEnabled(MobileFeature.APP_USAGE_STATS)
        || !this.meteringStateManager.isMeteringAllowed(MobileFeature.APP_USAGE_STATS)) {
      stopTracking();
      return items;
    }
    // The first query starts when the device became meterable.
    long sinceMillis =
        this.prefs.getLong(
            LAST_QUERY_MILLIS,
            TimeUnit.MICROSECONDS.toMillis(this.meteringStateManager.getLastBecameMeterableUsec()));
    UsageEvents events = this.queryEventsWrapper.queryEvents(sinceMillis, nowMillis);
    UsageEvents.Event event = new UsageEvents.Event();
    while (events != null && events.hasNextEvent()) {
      events.getNextEvent(event);
      int type = event.getEventType();
      if (type == UsageEvents.Event.ACTIVITY_RESUMED || type == UsageEvents.Event.ACTIVITY_PAUSED) {
        // e.g. "com.example.app:1" when it came to the foreground, ":2" when it left.
        items.add(
            DataItems.create(
                event.getPackageName() + ":" + type,
                TimeUnit.MILLISECONDS.toMicros(event.getTimeStamp())));
      }
    }
    this.prefs.edit().putLong(LAST_QUERY_MILLIS, nowMillis).apply();
    return items;
  }

  @Override
  public synchronized void stopTracking() {
    this.prefs.edit().putLong(LAST_QUERY_MILLIS, Clock.now()).apply();
  }

  @Override
  public synchronized void clear(boolean deleteState) {
    if (deleteState) {
      this.prefs.edit().clear().apply();
    } else {
      stopTracking();
    }
  }
}
