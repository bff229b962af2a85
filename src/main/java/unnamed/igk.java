package unnamed;

/** Alias of ProtoMessage. */
public abstract class igk<M, B> extends ProtoMessage<M, B> {}
