package unnamed;

/** Another name for {@link har} (an immutable map builder). */
public class MapBuilder<K, V> extends har<K, V> {
  public MapBuilder() {
  }
}
