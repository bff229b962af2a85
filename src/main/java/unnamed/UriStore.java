/*
 * Subclasses implement read and write for one URI; uriFuture stays null until assigned.
 */
package unnamed;

import android.net.Uri;

/** Reads and writes a value at the URI its future gives. */
public abstract class UriStore {
  public Component uriFuture;

  public abstract void write(Uri uri, Object value);

  public abstract Object read(Uri uri);
}
