/*
 * Callback that receives the exception that ended an operation.
 */
package unnamed;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
