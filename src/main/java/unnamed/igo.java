package unnamed;

/** Alias of IntPredicate. */
public interface igo extends IntPredicate {}
