package unnamed;

/** A message or its builder (MessageLiteOrBuilder). */
public interface Dispatchable {}
