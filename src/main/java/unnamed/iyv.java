package unnamed;

/** Alias of ProtoMessage (extendable messages of the iyy family). */
public abstract class iyv<M extends ProtoMessage, B extends MessageBuilder> extends iyy<M, B> {}
