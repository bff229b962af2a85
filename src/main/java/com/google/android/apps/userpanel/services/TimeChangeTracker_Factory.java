/*
 * Dagger factory for TimeChangeTracker. Each get() call fetches the metering stats preferences and
 * builds a new tracker with a new Clock, so trackers are not shared between calls.
 */
package com.google.android.apps.userpanel.services;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringStatsPrefsFactory;
import com.google.android.apps.userpanel.util.Clock;

import dagger.internal.Factory;

import unnamed.Provider;

public final class TimeChangeTracker_Factory implements Factory<TimeChangeTracker> {
  private final Provider preferencesProvider;

  public TimeChangeTracker_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TimeChangeTracker get() {
    SharedPreferences preferences =
        ((CommonModule_ProvideMeteringStatsPrefsFactory) preferencesProvider).get();
    Clock clock = new Clock();
    return new TimeChangeTracker(preferences, clock);
  }
}
