package unnamed;

/** Alias of ProtoMessage. */
public abstract class ExtendableProtoMessage<M, B> extends ProtoMessage<M, B> {}
