/*
 * Writes to the Android log under the tag FlagStore. The message is formatted first, and the
 * cause's string is appended when there is one.
 */
package unnamed;

import android.util.Log;
import java.util.logging.Level;

/** Logs flag-store messages; the executor argument is where the store runs and is not used here. */
public final class FlagLogger {
  private FlagLogger() {}

  public static void log(Level level, Object executor, Throwable cause, String format, Object... args) {
    // WARNING and SEVERE go to Log.WARN; anything lower, such as INFO or FINE, goes to Log.INFO.
    Log.println(level.intValue() >= Level.WARNING.intValue() ? Log.WARN : Log.INFO, "FlagStore", String.format(format, args) + (cause == null ? "" : ": " + cause));
  }
}
