package unnamed;

/** Alias of Parser. */
public interface MessageParser<M> extends Parser<M> {}
