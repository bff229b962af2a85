/*
 * j returns only after job.run returns, and any exception from the job reaches the caller.
 */
package unnamed;

/**
 * The one Kotlin helper left under its short name: j runs a job to its end on the calling thread
 * (Kotlin's runBlocking, whose block is a suspend lambda; the jobs passed here are plain Runnables).
 */
public final class kkm {
  private kkm() {}

  public static void j(Runnable job) {
    job.run();
  }
}
