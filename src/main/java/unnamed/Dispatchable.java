package unnamed;

/** A message or its builder (MessageLiteOrBuilder); iht is the same thing. */
public interface Dispatchable {}
