package unnamed;

/** Converts stored column values of a table. */
public interface ValueConverter {
}
