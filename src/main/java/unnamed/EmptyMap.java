/*
 * A frozen empty map built once at class load; EMPTY and EMPTY_MAP refer to the same object.
 */
package unnamed;

/** Alias of ProtoMap, with its shared empty map. */
public class EmptyMap<K, V> extends ProtoMap<K, V> {
  public static final EmptyMap EMPTY = (EmptyMap) new EmptyMap().frozen();
  public static final EmptyMap EMPTY_MAP = EMPTY;
}
