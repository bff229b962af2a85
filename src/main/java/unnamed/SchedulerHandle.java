package unnamed;

/** Runs tasks after a delay and can take back a task not run yet. */
public interface SchedulerHandle {
  void postDelayed(long delayMillis, Runnable task);

  void cancel(Runnable task);
}
