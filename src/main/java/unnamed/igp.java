package unnamed;

/** Alias of MapField. */
public interface igp<K, V> extends MapField<K, V> {}
