package unnamed;

/** Alias of ProtoList. */
public interface RepeatedField<E> extends ProtoList<E> {}
