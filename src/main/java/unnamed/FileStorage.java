/*
 * File operations addressed by Uri: open for write with options, open with an opener, rename, test
 * existence and delete, all able to throw IOException.
 */
package unnamed;

import android.net.Uri;
import java.io.IOException;

/** File operations by URI (MobStore's storage). */
public interface FileStorage {
  Object openForWrite(Uri uri, WriteOptions options) throws IOException;

  Object open(Uri uri, Object opener) throws IOException;

  void rename(Uri from, Uri to) throws IOException;

  boolean exists(Uri uri) throws IOException;

  void delete(Uri uri) throws IOException;
}
