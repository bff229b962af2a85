package unnamed;

/** Alias of ProtoMessage. */
public abstract class iyy<M extends ProtoMessage, B extends MessageBuilder> extends GeneratedProtoMessage<M, B> {}
