package unnamed;

/** Alias of IntPredicate. */
public interface NumberVerifier extends IntPredicate {}
