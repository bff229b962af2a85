package unnamed;

/** Alias of ProtoMap, with its shared empty map. */
public class ProtoMaps<K, V> extends ProtoMap<K, V> {
  public static final ProtoMaps empty = (ProtoMaps) new ProtoMaps().frozen();
}
