/*
 * Starts preparing an integrity token for a request and returns the pending task.
 */
package unnamed;

public interface IntegrityTokenPreparer {
    public abstract Task2 prepare(PrepareIntegrityTokenRequest prepareIntegrityTokenRequest);
}
