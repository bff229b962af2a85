/*
 * Writes verbose-level log lines, checking the tag's level on every call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Logs sync events under a tag, with an optional prefix, when that tag is loggable. */
public final class SyncLogger {
  private final String tag;
  private final String prefix;

  public SyncLogger(Context context, String tag, String prefix) {
    this.tag = tag;
    // A null prefix becomes empty, so messages never start with the word null.
    this.prefix = prefix == null ? "" : prefix;
  }

  public void log(String message) {
    if (Log.isLoggable(this.tag, Log.VERBOSE)) {
      Log.v(this.tag, this.prefix + message);
    }
  }
}
