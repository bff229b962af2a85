// Stand-in for the Primes performance library: start() keeps the metric configurations the app built; nothing is measured or sent.
package com.google.android.libraries.performance.primes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Primes {
  private static volatile List<Object> configurations = Collections.emptyList();

  private Primes() {}

  /** Starts monitoring with the given configurations (BatteryConfigurations, TimerConfigurations...). */
  public static void start(Object... metricConfigurations) {
    configurations = Collections.unmodifiableList(Arrays.asList(metricConfigurations));
  }
}
