package unnamed;

/** Another name for {@link har} (an immutable map builder). */
public class ImmutableMapBuilder<K, V> extends MapBuilder<K, V> {
  public ImmutableMapBuilder() {
  }
}
