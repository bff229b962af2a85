package unnamed;

/** A value map of enum numbers; see EnumLookup. */
public interface EnumValueMap<E> {}
