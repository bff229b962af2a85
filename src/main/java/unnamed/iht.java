package unnamed;

/** Alias of Dispatchable. */
public interface iht extends Dispatchable {}
