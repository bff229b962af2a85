/*
 * Turns a throwable into its printed stack trace, including any cause chain, for reporting to the
 * Dart side.
 */
package unnamed;

import android.util.Log;

/** The details sent to Dart with a failed call: the throwable's stack trace. */
public final class ErrorDetails {
  private ErrorDetails() {}

  public static String from(Throwable throwable) {
    return Log.getStackTraceString(throwable);
  }
}
