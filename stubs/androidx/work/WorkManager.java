// Stand-in for AndroidX WorkManager: runs enqueued workers on a background executor, keeps unique work by name.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.WorkResult;

public class WorkManager {
  private static final String TAG = "WorkManager";
  private static final long BACKOFF_MILLIS = 30_000L;
  private static WorkManager instance;

  private final Context context;
  private final ScheduledExecutorService executor =
      Executors.newScheduledThreadPool(
          2,
          runnable -> {
            Thread thread = new Thread(runnable, "WorkManager");
            thread.setDaemon(true);
            return thread;
          });
  /**
   * Work is kept only in memory here; AndroidX stores enqueued work in a database, so it outlives
   * the process.
   */
  private final Map<String, Work> uniqueWork = new HashMap<>();

  /** One enqueued request under its unique name. */
  private static final class Work {
    final String name;
    volatile WorkRequest request;
    ScheduledFuture<?> future;
    ListenableWorker running;
    boolean cancelled;
    int attempts;

    Work(String name, WorkRequest request) {
      this.name = name;
      this.request = request;
    }
  }

  private WorkManager(Context context) {
    this.context = context;
  }

  /** One instance per application; a new application (as in each test) gets a fresh one. */
  public static synchronized WorkManager getInstance(Context context) {
    Context appContext =
        context.getApplicationContext() != null ? context.getApplicationContext() : context;
    if (instance == null || instance.context != appContext) {
      if (instance != null) {
        instance.executor.shutdownNow();
      }
      instance = new WorkManager(appContext);
    }
    return instance;
  }

  /**
   * These enqueue calls return nothing here; AndroidX's return an Operation.
   */
  public synchronized void enqueueUniqueWork(
      String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
    Work existing = uniqueWork.get(name);
    if (existing != null && policy == ExistingWorkPolicy.KEEP) {
      return;
    }
    cancel(existing);
    Work work = new Work(name, request);
    uniqueWork.put(name, work);
    work.future =
        executor.schedule(() -> run(work), request.initialDelayMillis, TimeUnit.MILLISECONDS);
  }

  public synchronized void enqueueUniquePeriodicWork(
      String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
    Work existing = uniqueWork.get(name);
    if (existing != null && policy == ExistingPeriodicWorkPolicy.KEEP) {
      return;
    }
    if (existing != null && policy == ExistingPeriodicWorkPolicy.UPDATE) {
      existing.request = request;
      return;
    }
    cancel(existing);
    Work work = new Work(name, request);
    uniqueWork.put(name, work);
    work.future =
        executor.scheduleAtFixedRate(
            () -> run(work),
            request.initialDelayMillis,
            request.intervalMillis,
            TimeUnit.MILLISECONDS);
  }

  public synchronized void cancelUniqueWork(String name) {
    cancel(uniqueWork.remove(name));
  }

  /** The request pending or repeating under this name, or null. */
  public synchronized WorkRequest getUniqueWork(String name) {
    Work work = uniqueWork.get(name);
    return work == null ? null : work.request;
  }

  /** Runs the named work once on the calling thread (a one-off leaves its pending run). */
  public WorkResult runUniqueWorkNow(String name) {
    Work work;
    synchronized (this) {
      work = uniqueWork.get(name);
      if (work == null) {
        return null;
      }
      if (!(work.request instanceof PeriodicWorkRequest)) {
        work.future.cancel(false);
      }
    }
    return run(work);
  }

  private void cancel(Work work) {
    if (work == null) {
      return;
    }
    work.cancelled = true;
    work.future.cancel(false);
    if (work.running != null) {
      work.running.stop();
    }
  }

  private WorkResult run(Work work) {
    ListenableWorker worker;
    try {
      worker =
          work.request.workerClass
              .getConstructor(Context.class, WorkerParameters.class)
              .newInstance(context, new WorkerParameters(work.request.inputData, work.request.tags));
    } catch (ReflectiveOperationException | RuntimeException e) {
      Log.e(TAG, "Could not create worker for " + work.name, e);
      finish(work, WorkResult.FAILURE);
      return WorkResult.FAILURE;
    }
    synchronized (this) {
      if (work.cancelled) {
        return null;
      }
      work.running = worker;
    }
    WorkResult result;
    try {
      result = ((Worker) worker).doWork();
    } catch (RuntimeException e) {
      Log.e(TAG, "Worker " + work.name + " threw", e);
      result = WorkResult.FAILURE;
    }
    finish(work, result);
    return result;
  }

  private synchronized void finish(Work work, WorkResult result) {
    work.running = null;
    // Periodic work gets no retry backoff here, while AndroidX also backs off a periodic worker
    // that asks to retry.
    if (work.cancelled || work.request instanceof PeriodicWorkRequest) {
      return;
    }
    if (result == WorkResult.RETRY || result instanceof unnamed.RetryResult) {
      // Exponential backoff from 30 s, as WorkManager's default.
      long delay = BACKOFF_MILLIS << Math.min(work.attempts++, 10);
      work.future = executor.schedule(() -> run(work), delay, TimeUnit.MILLISECONDS);
    } else if (uniqueWork.get(work.name) == work) {
      uniqueWork.remove(work.name);
    }
  }
}
