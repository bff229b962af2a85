package unnamed;

/** Alias of ProtoList. */
public interface izh<E> extends ProtoList<E> {}
