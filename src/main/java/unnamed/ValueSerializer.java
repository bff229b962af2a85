/*
 * Implementations write one value's bytes, letting IOException reach the caller.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes a store's value to a stream. */
public interface ValueSerializer {
  void write(Object value, OutputStream stream) throws IOException;
}
