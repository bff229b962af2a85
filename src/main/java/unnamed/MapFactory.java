/*
 * of delegates to Collections.singletonMap, so the one-entry map rejects changes yet allows a null
 * key or value.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Builds small read-only maps. */
public final class MapFactory {
  private MapFactory() {}

  public static <K, V> Map<K, V> of(K key, V value) {
    return Collections.singletonMap(key, value);
  }
}
