package unnamed;

/** Alias of ProtoList. */
public interface ScalarList<E> extends ProtoList<E> {}
