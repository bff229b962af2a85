/*
 * A Map that can also report its own mutability and end it.
 */
package unnamed;

import java.util.Map;

/** A map field of a message. */
public interface MapField<K, V> extends Map<K, V> {
  boolean isMutable();

  void makeImmutable();
}
