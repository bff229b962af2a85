// Stand-in for Play services' Preconditions under its short name: e() checks that the caller is on the main thread.
package unnamed;

import android.os.Looper;

public final class bzf {
  private bzf() {}

  public static void e(String message) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }
}
