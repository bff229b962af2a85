/*
 * The package-private constructor lets only classes in this package extend it.
 */
package unnamed;

import java.util.AbstractMap;

/** An unmodifiable map whose values are unique too, so it can be read in both directions. */
public abstract class ImmutableTwoWayMap<K, V> extends AbstractMap<K, V> {
  ImmutableTwoWayMap() {}
}
