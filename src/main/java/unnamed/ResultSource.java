package unnamed;

/**
 * Exposes one payload; ValueBox stores instances cast from Optional2.get().
 * Gives a pending result as a future.
 */
public interface ResultSource {
    TaskExecutor getPayload();
    Component getResult();
}
