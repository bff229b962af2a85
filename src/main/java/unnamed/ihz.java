package unnamed;

/** Alias of Parser. */
public interface ihz<M> extends Parser<M> {}
