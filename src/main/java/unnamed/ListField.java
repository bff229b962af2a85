package unnamed;

/** Alias of ProtoList. */
public interface ListField<E> extends ProtoList<E> {}
