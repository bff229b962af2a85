package unnamed;

/** Gives the database of each account; one per component. */
public final class PerAccountDatabaseProvider<T> {}
