// Stand-in for Cast's internal logger: writes to logcat.
package unnamed;

import android.util.Log;

public final class CastLogger {
  private final String tag;

  public CastLogger(String tag) {
    this.tag = tag;
  }

  public void a(String format, Object... args) {
    Log.i(tag, String.format(format, args));
  }

  public void d(String message) {
    Log.w(tag, message);
  }
}
