package unnamed;

/** Alias of ProtoMessage. */
public abstract class igk<M extends ProtoMessage, B extends MessageBuilder> extends ProtoMessage<M, B> {}
