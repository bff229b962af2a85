/*
 * Static helpers around tasks plus two small readers: blocking waits, ready-made settled tasks, a
 * params map built from RegistrationData, and a signed-out check.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waits for a task off the main thread (Play services Tasks.await). */
public final class TaskHelper {
  private TaskHelper() {}

  /** The accounts and placement parameters a RegistrationData registers, as a map (RegistrationData.getParams). */
  public static java.util.Map toParams(RegistrationData data) {
    // Insertion order follows the order of register's calls; a repeated key keeps its first
    // position but takes the later value.
    java.util.Map params = new java.util.LinkedHashMap();
    data.register(params::put);
    return params;
  }

  /** Whether a visitor account is in the signed-out state (VisitorAccount.isDefaultState). */
  public static boolean checkDefaultState(VisitorAccount visitor) {
    // The literal comes first, so a null state name yields false.
    return "signed_out".equals(visitor.getStateName());
  }

  /** A task already completed with the result (Tasks.forResult). */
  public static <T> ResultTaskImpl<T> forResult(T result) {
    return ResultTaskImpl.forResult(result);
  }

  /** A task already failed with the exception (Tasks.forException). */
  public static <T> ResultTaskImpl<T> forException(Exception e) {
    return ResultTaskImpl.forException(e);
  }

  /** Waits for the task with no time limit. */
  public static Object await(ResultTask<?> task) throws ExecutionException, InterruptedException {
    try {
      // Long.MAX_VALUE nanoseconds is about 292 years, so a timeout is practically unreachable
      // here; any TimeoutException is still rethrown as ExecutionException.
      return await(task, Long.MAX_VALUE, TimeUnit.NANOSECONDS);
    } catch (TimeoutException e) {
      throw new ExecutionException(e);
    }
  }

  public static Object await(ResultTask<?> task, long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    if (!task.isComplete()) {
      CountDownLatch latch = new CountDownLatch(1);
      // A direct executor counts down on whatever thread settles the task, so waiting here does
      // not depend on another executor, such as the main thread, being free.
      Executor direct = Runnable::run;
      task.addOnCompleteListener(direct, t -> latch.countDown());
      if (!latch.await(timeout, unit)) {
        throw new TimeoutException("Timed out waiting for Task");
      }
    }
    if (task.isSuccessful()) {
      return task.getResult();
    }
    // The task's exception becomes the cause.
    throw new ExecutionException(task.getException());
  }
}
