// Stand-in for Play services' Tasks: await, call on an executor, completed task (forResult).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
  private Tasks() {}

  public static <T> GmsTask<T> call(Executor executor, Callable<T> callable) {
    GmsTask<T> task = new GmsTask<>();
    executor.execute(() -> {
      try {
        task.setResult(callable.call());
      } catch (Exception e) {
        task.setException(e);
      }
    });
    return task;
  }

  public static <T> GmsTask<T> forResult(T result) {
    GmsTask<T> task = new GmsTask<>();
    task.setResult(result);
    return task;
  }

  public static <T> T await(ResultTask<T> task, long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    // No main-thread check here; Play services throws IllegalStateException when await runs on the
    // main thread.
    CountDownLatch done = new CountDownLatch(1);
    task.addOnCompleteListener(Runnable::run, completed -> done.countDown());
    if (!done.await(timeout, unit)) {
      throw new TimeoutException("Timed out waiting for Task");
    }
    if (!task.isSuccessful()) {
      throw new ExecutionException(task.getException());
    }
    return task.getResult();
  }
}
