/*
 * Callback that receives the finished task once it completes.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
    void onComplete(Task2 task);
}
