/*
 * Keeps two string-keyed maps of timed event messages, one for foreground and one for background,
 * along with current and previous state messages, and synchronizes every public method on the
 * instance. lookupEvents looks a package up in the foreground map first and the background map
 * second. removeExpired drops stale entries from whichever map it is given. The injected clock is
 * only null-checked and is not stored.
 */
package com.google.android.apps.userpanel.inapp;

import static java.util.Objects.requireNonNull;

import android.content.pm.PackageManager;

import com.google.android.apps.userpanel.ipc.MainApiClient;
import com.google.android.apps.userpanel.plugins.QueryEventsWrapper;
import com.google.android.apps.userpanel.util.Clock;

import j$.time.Duration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.Absent;
import unnamed.ComponentScope;
import unnamed.Inject;
import unnamed.Optional2;
import unnamed.TimedTextMessage;

/**
 * Determines foreground app for current and previous events.
 *
 * NOTE: all public access methods must be synchronized with 'this'.
 */
@ComponentScope
public class ForegroundApp {
  /**
   * Retention window for removeExpired, which converts it to microseconds: one day is
   * 86,400,000,000 µs.
   */
  private static final Duration maxAge = Duration.ofDays(1);

  public final Optional2<QueryEventsWrapper> queryEventsProvider;
  public final MainApiClient apiClient;
  public final PackageManager packageManager;

  public TimedTextMessage currentState = TimedTextMessage.DEFAULT_INSTANCE;
  public TimedTextMessage previousState = TimedTextMessage.DEFAULT_INSTANCE;

  public final Map<String, TimedTextMessage> foregroundEvents;

  public final Map<String, TimedTextMessage> backgroundEvents;

  public long lastPruneTime = 0;

  @Inject
  public ForegroundApp(
      Optional2<QueryEventsWrapper> queryEventsProvider,
      Clock clock,
      MainApiClient apiClient,
      PackageManager packageManager) {
    foregroundEvents = new HashMap<>();
    backgroundEvents = new HashMap<>();
    this.queryEventsProvider = requireNonNull(queryEventsProvider);
    requireNonNull(clock);
    this.apiClient = requireNonNull(apiClient);
    this.packageManager = requireNonNull(packageManager);
  }

  /**
   * A package present in both maps yields the foreground entry's source; a package in neither map
   * gives Absent.
   */
  public final synchronized Optional2<String> lookupEvents(String pkg) {
    if (foregroundEvents.containsKey(pkg)) {
      return Optional2.of(foregroundEvents.get(pkg).source);
    }

    if (backgroundEvents.containsKey(pkg)) {
      return Optional2.of(backgroundEvents.get(pkg).source);
    }
    return Absent.INSTANCE;
  }

  public final synchronized TimedTextMessage getCurrentState() {
    return currentState;
  }

  public final synchronized TimedTextMessage getPreviousState() {
    return previousState;
  }

  /**
   * Expects currentDate and the message timestamps in microseconds, to match the cutoff arithmetic
   * below.
   */
  public final synchronized void removeExpired(Map<String, TimedTextMessage> events, long currentDate) {
    Set<String> expiredEvents = new HashSet<>();
    // Example: a currentDate of 100,000,000,000 gives a cutoff of 13,600,000,000, and any message
    // stamped earlier than that is expired.
    long cutoffTimestamp = currentDate - TimeUnit.MILLISECONDS.toMicros(maxAge.toMillis());
    for (TimedTextMessage message : events.values()) {
      if (message.timestamp < cutoffTimestamp) {
        expiredEvents.add(message.text);
      }
    }
    // Keys are collected first and removed after the loop, so the map is not changed while its
    // values are iterated. The keys removed are the expired messages' text values.
    events.keySet().removeAll(expiredEvents);
  }
}
