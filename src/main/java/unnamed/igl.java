package unnamed;

/** Alias of ProtoMap, with its shared empty map. */
public class igl<K, V> extends ProtoMap<K, V> {
  public static final igl b = (igl) new igl().frozen();
}
