package unnamed;

/** Alias of ProtoList. */
public interface IntProtoList<E> extends ProtoList<E> {}
