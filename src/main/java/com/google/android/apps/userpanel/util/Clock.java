/*
 * Reads the system wall clock in milliseconds or microseconds and the boot-relative elapsed clock;
 * every method is static, and the several microsecond names all return the same reading.
 */
package com.google.android.apps.userpanel.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/** Wall-clock and elapsed time readings; the callers use both the instance and the statics. */
public class Clock {
  public Clock() {}

  /** Current wall-clock time in milliseconds. */
  public static long now() {
    return System.currentTimeMillis();
  }

  public static long currentTimeMillis() {
    return now();
  }

  /** Current wall-clock time in microseconds. */
  public static long nowMicros() {
    // Converts milliseconds to microseconds, so the result is always a multiple of 1000; for
    // example 1,500 ms becomes 1,500,000.
    return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
  }

  public static long currentTimeMicros() {
    return nowMicros();
  }

  public static long currentTimeUsec() {
    return nowMicros();
  }

  public static long b() {
    return nowMicros();
  }

  /** Milliseconds since boot, including deep sleep. */
  public static long c() {
    // Unlike now(), this is unaffected by changes to the wall clock, so it suits measuring
    // intervals.
    return SystemClock.elapsedRealtime();
  }
}
