package unnamed;

/** Alias of ProtoMessage. */
public abstract class GeneratedMessage<M extends ProtoMessage, B extends MessageBuilder> extends ProtoMessage<M, B> {}
