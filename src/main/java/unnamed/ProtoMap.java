package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The one map class of map fields; read-only once its message is built. */
public class ProtoMap<K, V> extends LinkedHashMap<K, V> implements MapField<K, V>, igp<K, V> {
  public static final ProtoMap EMPTY = new ProtoMap().frozen();

  private boolean mutable = true;

  public ProtoMap() {}

  public ProtoMap(Map<? extends K, ? extends V> map) {
    super(map);
  }

  final ProtoMap<K, V> frozen() {
    this.mutable = false;
    return this;
  }

  /** A copy of map as the runtime map class the field type names. */
  static ProtoMap copyAs(Class<?> type, Map<?, ?> map) {
    ProtoMap copy;
    try {
      copy = (ProtoMap) type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalArgumentException("No map of type " + type, e);
    }
    copy.putAll(map);
    copy.mutable = !(map instanceof ProtoMap) || ((ProtoMap) map).mutable;
    return copy;
  }

  public final ProtoMap<K, V> mutableCopy() {
    return new ProtoMap<>(this);
  }

  @Override
  public final boolean isMutable() {
    return this.mutable;
  }

  @Override
  public final void makeImmutable() {
    this.mutable = false;
  }

  private void check() {
    if (!this.mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public V put(K key, V value) {
    check();
    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
    check();
    super.putAll(m);
  }

  @Override
  public V remove(Object key) {
    check();
    return super.remove(key);
  }

  @Override
  public void clear() {
    check();
    super.clear();
  }
}
