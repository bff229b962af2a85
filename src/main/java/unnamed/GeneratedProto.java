package unnamed;

/** Alias of ProtoMessage. */
public abstract class GeneratedProto<M, B> extends ProtoMessage<M, B> {}
