package unnamed;

/** Alias of ProtoMessage. */
public abstract class GeneratedProto<M extends ProtoMessage, B extends MessageBuilder> extends ProtoMessage<M, B> {}
