package unnamed;

/** Alias of ProtoList. */
public interface izd<E> extends ProtoList<E> {}
