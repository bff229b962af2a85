package unnamed;

/** Alias of ProtoMessage (extendable messages of the iyy family). */
public abstract class iyv<M, B> extends iyy<M, B> {}
