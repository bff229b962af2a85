/*
 * defaultInstance is built once at class load and frozen by that same initializer.
 */
package unnamed;

/** Alias of ProtoMap, with its shared empty map. */
public class MapFields<K, V> extends ProtoMap<K, V> {
  public static final MapFields defaultInstance = (MapFields) new MapFields().frozen();
}
