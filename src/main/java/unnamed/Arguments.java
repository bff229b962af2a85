package unnamed;

/** Alias of ProtoList. */
public interface Arguments<E> extends ProtoList<E> {}
