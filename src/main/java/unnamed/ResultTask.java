/*
 * An abstract task: subclasses give its completion state and register completion listeners. The
 * success and failure helpers wrap a listener inside a completion listener.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The outcome of an asynchronous call (Play services Task): a result or an exception once complete. */
public abstract class ResultTask<T> {
  /** Told of a failed task's exception. */
  public interface FailureListener {
    void onFailure(Exception e);
  }

  /** Told of a successful task's result. */
  public interface SuccessListener<T> {
    void onSuccess(T result);
  }

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();

  public abstract T getResult();

  public abstract Exception getException();

  public abstract ResultTask<T> addOnCompleteListener(Executor executor, CompleteListener listener);

  public final ResultTask<T> addOnCompleteListener(CompleteListener listener) {
    // Without an executor, listeners run through TaskCallbackExecutors.defaultExecutor.
    return addOnCompleteListener(TaskCallbackExecutors.defaultExecutor, listener);
  }

  public final ResultTask<T> addFailureListener(FailureListener listener) {
    return addOnCompleteListener(task -> {
      // Runs on completion. The failure listener is called only when the task did not succeed, and
      // it gets the task's exception.
      if (!task.isSuccessful()) {
        listener.onFailure(task.getException());
      }
    });
  }

  public final ResultTask<T> addSuccessListener(SuccessListener<T> listener) {
    return addOnCompleteListener(task -> {
      // Called only on success, with getResult's value.
      if (task.isSuccessful()) {
        listener.onSuccess((T) task.getResult());
      }
    });
  }
}
