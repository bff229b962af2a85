package unnamed;

/** Alias of IntPredicate. */
public interface izc extends IntPredicate {}
