package unnamed;

/** Another name for {@link hav} (an immutable map). */
public abstract class ImmutableMap<K, V> extends hav<K, V> {
  ImmutableMap(java.util.Map<K, V> entries) {
    super(entries);
  }
}
