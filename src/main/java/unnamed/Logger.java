/*
 * Writes to android.util.Log under one tag, putting the prefix before every message; debug and
 * warn concatenate the text as is, while error runs it through String.format first.
 */
package unnamed;

import android.util.Log;

/**
 * Tagged log writer; the prefix goes in front of each message.
 */
public final class Logger {
  private final String tag;
  private final String prefix;

  public Logger(String tag, String prefix) {
    this.tag = tag;
    this.prefix = prefix;
  }

  /** A logger with no prefix. */
  public Logger(String tag) {
    this(tag, "");
  }

  public final void debug(String message) {
    Log.d(this.tag, this.prefix + message);
  }

  public final void warn(String message) {
    Log.w(this.tag, this.prefix + message);
  }

  /**
   * message is a format pattern even when no args are given, so a literal percent sign must be
   * doubled or String.format throws.
   */
  public final void error(String message, Throwable throwable, Object... args) {
    Log.e(this.tag, this.prefix + String.format(message, args), throwable);
  }

  /** The same as {@link #error}, with the throwable first. */
  public final void logError(Throwable throwable, String message, Object... args) {
    error(message, throwable, args);
  }
}
