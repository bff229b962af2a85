// Stand-in for Play services' Tasks under its short name: await (r), call on an executor (n), completed task (p).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class cmu {
  private cmu() {}

  public static <T> dbl<T> n(Executor executor, Callable<T> callable) {
    dbl<T> task = new dbl<>();
    executor.execute(() -> {
      try {
        task.setResult(callable.call());
      } catch (Exception e) {
        task.setException(e);
      }
    });
    return task;
  }

  public static <T> dbl<T> p(T result) {
    dbl<T> task = new dbl<>();
    task.setResult(result);
    return task;
  }

  public static <T> T r(ResultTask<T> task, long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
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
