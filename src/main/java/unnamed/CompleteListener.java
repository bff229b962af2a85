/*
 * Callback that runs once a ResultTask finishes, whether it succeeded or failed.
 */
package unnamed;

/** Told of a task once it completes, successful or not. */
public interface CompleteListener {
  void onComplete(ResultTask task);
}
