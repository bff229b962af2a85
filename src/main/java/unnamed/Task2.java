/*
 * Task base type that adds continueWith, which chains one task after another through a fresh
 * ResultTaskImpl.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Another name for {@link ResultTask}: what the Firebase calls return. */
public abstract class Task2<T> extends ResultTask<T> {

  /**
   * Once this task succeeds, asks next on the executor for the following task; the returned task
   * settles as that one does. A failure of this task, or of next, settles it at once.
   */
  public Task2<Object> continueWith(Executor executor, Continuation next) {
    ResultTaskImpl<Object> chained = new ResultTaskImpl<>();
    addOnCompleteListener(executor, task -> {
      // A failed source settles the chained task with its exception, and next is never called.
      if (!task.isSuccessful()) {
        chained.setException(task.getException());
        return;
      }
      Task2 following;
      try {
        following = next.createResultTask(task.getResult());
      } catch (RuntimeException e) {
        // Only runtime exceptions thrown by next are caught; they fail the chained task instead of
        // escaping the listener.
        chained.setException(e);
        return;
      }
      // The second task's outcome is copied over on the same executor.
      following.addOnCompleteListener(executor, done -> {
        if (done.isSuccessful()) {
          chained.setResult(done.getResult());
        } else {
          chained.setException(done.getException());
        }
      });
    });
    return chained;
  }
}
