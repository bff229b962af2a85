// Stand-in for Play Core's Play Store signature check: the Store's certificate digests are not known here, so no package passes as the genuine Play Store.
package unnamed;

import android.content.pm.Signature;

public final class PlayStoreUtils {
  private PlayStoreUtils() {}

  public static boolean hasValidSignature(Signature[] signatures) {
    return false;
  }
}
