package unnamed;

/** Alias of ProtoMessage. */
public abstract class GeneratedMessage<M, B> extends ProtoMessage<M, B> {}
