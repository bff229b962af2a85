// Stand-in for the clock library's module that binds the system clock (the system clock).
package com.google.android.libraries.clock;

@dagger.Module
public abstract class ClockModule {
  /** The system clock. */
  public static unnamed.Clock2 clock() {
    return new unnamed.SystemClockImpl();
  }
}
