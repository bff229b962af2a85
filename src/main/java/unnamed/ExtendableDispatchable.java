package unnamed;

/** Alias of Dispatchable. */
public interface ExtendableDispatchable extends Dispatchable {}
