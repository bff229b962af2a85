package unnamed;

/** Alias of ProtoList. */
public interface izg<E> extends ProtoList<E> {}
