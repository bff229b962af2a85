/*
 * Base logger. Its error methods always write to logcat under the tag SCREENWISE. Info, debug and
 * flush do nothing, and isLoggable is false, unless a subclass overrides them. NO_OP is an
 * instance with these defaults. info, error and isDebugEnabled forward to logInfo,
 * logErrorWithThrowable and isLoggable.
 */
package com.google.android.apps.userpanel.util;

import android.util.Log;

/** A class to facilitate sending logs to logcat. */
public abstract class LogHelper {
  public static final LogHelper NO_OP =
      new LogHelper() {};

  public void logInfo(String format, Object... objects) {}

  public final void logError(String format, Object... objects) {
    // The message is formatted before logging, so a format string that doesn't match its arguments
    // throws an IllegalFormatException here.
    Log.e("SCREENWISE", String.format(format, objects));
  }

  public final void logErrorWithThrowable(
      Throwable throwable, String format, Object... objects) {
    Log.e("SCREENWISE", String.format(format, objects), throwable);
  }

  public boolean isLoggable() {
    return false;
  }

  public void flush() {}

  public void logDebug(String format, Object... objects) {}

  public final void info(String format, Object... objects) {
    logInfo(format, objects);
  }

  public final void error(Throwable throwable, String format, Object... objects) {
    logErrorWithThrowable(throwable, format, objects);
  }

  public final boolean isDebugEnabled() {
    return isLoggable();
  }
}
