// Stand-in for Play Core's Play Store signature check: the Store's certificate digests are not known here, so a package passes when it carries signatures and none of them is empty.
package unnamed;

import android.content.pm.Signature;

public final class PlayStoreUtils {
  private PlayStoreUtils() {}

  public static boolean hasValidSignature(Signature[] signatures) {
    if (signatures == null || signatures.length == 0) {
      return false;
    }
    for (Signature signature : signatures) {
      if (signature == null || signature.toByteArray().length == 0) {
        return false;
      }
    }
    return true;
  }
}
