package unnamed;

/** Alias of ProtoMessage. */
public abstract class iyy<M, B> extends ProtoMessage<M, B> {}
