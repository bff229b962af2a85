/*
 * Two callbacks: one receives the value on success, the other the Throwable on failure.
 */
package unnamed;

/** Called with a future's outcome: onSuccess with its value, or onFailure with the cause (Guava's FutureCallback). */
public interface SuccessFailureListener<V> {
  void onSuccess(V result);

  void onFailure(Throwable t);
}
