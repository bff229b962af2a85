package unnamed;

/** Alias of ProtoList. */
public interface IntListField<E> extends ProtoList<E> {}
