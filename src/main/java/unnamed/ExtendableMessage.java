package unnamed;

/** A message that can carry extensions (protobuf's ExtendableMessage). */
public abstract class ExtendableMessage<M extends ProtoMessage, B extends MessageBuilder> extends GeneratedProtoMessage<M, B> {}
