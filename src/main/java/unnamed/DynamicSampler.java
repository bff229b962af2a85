/*
 * Builds an IOException that names what failed to be written and where, and keeps the original
 * cause; the caller must throw it.
 */
package unnamed;

import android.net.Uri;
import java.io.IOException;

/** Failures of a file store's writes. */
public final class DynamicSampler {
  private DynamicSampler() {}

  public static IOException toWriteException(FileStorage storage, Uri uri, IOException cause, String name) {
    return new IOException("Failed to write " + name + " to " + uri, cause);
  }
}
