package unnamed;

/** A message or its builder (MessageLiteOrBuilder); jad, iht are the same thing. */
public interface Dispatchable {}
