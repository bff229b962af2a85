/*
 * A LinkedHashMap, so iteration follows insertion order, guarded by one mutable flag. Every
 * overridden mutator checks the flag and throws UnsupportedOperationException once it is cleared,
 * and the three views are then wrapped read-only. frozen() or makeImmutable() clears the flag, and
 * mutableCopy gives a writable copy of a frozen map.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/** The one map class of map fields; read-only once its message is built. */
public class ProtoMap<K, V> extends LinkedHashMap<K, V> implements MapField<K, V> {
  /**
   * A shared frozen empty map; writes to it always throw.
   */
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
      // A type with no reachable no-argument constructor, or one that is not a ProtoMap, ends in
      // IllegalArgumentException.
      copy = (ProtoMap) type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalArgumentException("No map of type " + type, e);
    }
    // The copy is filled first and takes its flag afterward, because putAll on an already frozen
    // copy would throw. A plain HashMap source gives a mutable copy, and copying EMPTY gives a
    // frozen one.
    copy.putAll(map);
    copy.mutable = !(map instanceof ProtoMap) || ((ProtoMap) map).mutable;
    return copy;
  }

  /**
   * The result is always mutable, whatever this map's state. Keys and values are shared with this
   * map, not copied.
   */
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

  @Override
  public V putIfAbsent(K key, V value) {
    check();
    return super.putIfAbsent(key, value);
  }

  @Override
  public V compute(K key, BiFunction<? super K, ? super V, ? extends V> f) {
    check();
    return super.compute(key, f);
  }

  @Override
  public V computeIfAbsent(K key, Function<? super K, ? extends V> f) {
    check();
    return super.computeIfAbsent(key, f);
  }

  @Override
  public V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> f) {
    check();
    return super.computeIfPresent(key, f);
  }

  @Override
  public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> f) {
    check();
    return super.merge(key, value, f);
  }

  @Override
  public V replace(K key, V value) {
    check();
    return super.replace(key, value);
  }

  @Override
  public boolean replace(K key, V oldValue, V newValue) {
    check();
    return super.replace(key, oldValue, newValue);
  }

  @Override
  public void replaceAll(BiFunction<? super K, ? super V, ? extends V> f) {
    check();
    super.replaceAll(f);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // While the map is frozen, removing through the view or its iterator throws; while it is
    // mutable, the live view is returned.
    return this.mutable ? super.entrySet() : Collections.unmodifiableSet(super.entrySet());
  }

  @Override
  public Set<K> keySet() {
    return this.mutable ? super.keySet() : Collections.unmodifiableSet(super.keySet());
  }

  @Override
  public Collection<V> values() {
    return this.mutable ? super.values() : Collections.unmodifiableCollection(super.values());
  }
}
