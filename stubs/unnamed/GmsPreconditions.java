// Stand-in for Play services' Preconditions: checkMainThread() checks that the caller is on the main thread.
package unnamed;

import android.os.Looper;

public final class GmsPreconditions {
  private GmsPreconditions() {}

  public static void checkMainThread(String message) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }
}
