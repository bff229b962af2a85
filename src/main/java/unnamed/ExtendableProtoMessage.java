package unnamed;

/** Alias of ProtoMessage. */
public abstract class ExtendableProtoMessage<M extends ProtoMessage, B extends MessageBuilder> extends ProtoMessage<M, B> {}
