package unnamed;

/** Alias of Dispatchable. */
public interface DefaultInstanceProvider extends Dispatchable {}
