package unnamed;

/** Alias of ProtoMessage. */
public abstract class GeneratedProtoMessage<M extends ProtoMessage, B extends MessageBuilder> extends ProtoMessage<M, B> {}
