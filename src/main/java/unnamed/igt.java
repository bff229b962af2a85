package unnamed;

/** Alias of ProtoList. */
public interface igt<E> extends ProtoList<E> {}
