package unnamed;

import android.net.Uri;

/** URI helpers of a file store. */
public final class ImmutableSetFactory {
  private ImmutableSetFactory() {}

  public static Uri withSuffix(Uri uri, String suffix) {
    return uri.buildUpon().path(uri.getPath() + suffix).build();
  }
}
