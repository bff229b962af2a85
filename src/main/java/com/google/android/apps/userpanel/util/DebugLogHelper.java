package com.google.android.apps.userpanel.util;

/** A log helper that reports itself as loggable and formats its messages. */
class DebugLogHelper extends LogHelper {

  @Override
  public final void logDebug(String format, Object... objects) {
    // The message is formatted and then dropped, so a bad format still throws even though nothing
    // is written.
    String.format(format, objects);
  }

  @Override
  public final void logInfo(String format, Object... objects) {
    String.format(format, objects);
  }

  @Override
  public final boolean isLoggable() {
    return true;
  }

  @Override
  public final void flush() {}
}
