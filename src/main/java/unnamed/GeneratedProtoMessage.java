package unnamed;

/** Alias of ProtoMessage. */
public abstract class GeneratedProtoMessage<M, B> extends ProtoMessage<M, B> {}
