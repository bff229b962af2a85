package unnamed;

/** Alias of ProtoMessage (through GeneratedProtoMessage, so both families meet). */
public abstract class igk<M extends ProtoMessage, B extends MessageBuilder> extends GeneratedProtoMessage<M, B> {}
