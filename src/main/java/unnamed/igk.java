package unnamed;

/** Alias of ProtoMessage (through iyy, so both families meet). */
public abstract class igk<M extends ProtoMessage, B extends MessageBuilder> extends iyy<M, B> {}
