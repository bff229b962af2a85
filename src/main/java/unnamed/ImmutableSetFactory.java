/*
 * Two static helpers, and no instances.
 */
package unnamed;

import android.net.Uri;

/** URI helpers of a file store. */
public final class ImmutableSetFactory {
  private ImmutableSetFactory() {}

  public static Uri withSuffix(Uri uri, String suffix) {
    // Appends the suffix to the path text and keeps the rest of the URI: path /a/f with .tmp gives
    // /a/f.tmp.
    return uri.buildUpon().path(uri.getPath() + suffix).build();
  }

  /** The hash of one value, as a hash over a one-element array. */
  public static int hashOf(Object value) {
    // Arrays.hashCode of one element is 31 plus its hash, so a value hashing to 5 gives 36.
    return java.util.Arrays.hashCode(new Object[] {value});
  }
}
