/*
 * Declares a single callback that receives a RuntimeException through onError.
 */
package unnamed;

public interface ExceptionCallback {
    void onError(RuntimeException runtimeException);
}
