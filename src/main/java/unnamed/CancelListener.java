/*
 * Callback contract with one method, run when an operation is cancelled.
 */
package unnamed;

public interface CancelListener {
    void onCancelled();
}
