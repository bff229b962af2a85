package unnamed;

/** Alias of Dispatchable. */
public interface jad extends Dispatchable {}
