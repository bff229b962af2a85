package unnamed;

/** Kotlin coroutine helpers under their short name: j runs a job to its end on the calling thread. */
public final class kkm {
  private kkm() {}

  /** Rethrows the failure a resumed coroutine was given (Kotlin's Result.throwOnFailure). */
  public static void ba(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }

  public static void j(Runnable job) {
    job.run();
  }
}
