/*
 * Fetches a result for a lookup and completes through the given continuation.
 */
package unnamed;

public interface Fetcher {
    Object fetch(Lookup lookup, CoroutineContinuation callback);
}
