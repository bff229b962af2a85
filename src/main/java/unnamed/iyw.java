package unnamed;

/** Alias of Dispatchable. */
public interface iyw extends Dispatchable {}
