package unnamed;

/** Alias of Parser. */
public interface jaj<M> extends Parser<M> {}
