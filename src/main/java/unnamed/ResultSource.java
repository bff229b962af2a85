package unnamed;

/**
 * Exposes one payload; ValueBox stores instances cast from Optional2.get().
 */
public interface ResultSource {
    TaskExecutor getPayload();
}
