package unnamed;

/** Another name for {@link hav} (an immutable map). */
public abstract class FrozenMap<K, V> extends ImmutableMap<K, V> {
  FrozenMap(java.util.Map<K, V> entries) {
    super(entries);
  }
}
