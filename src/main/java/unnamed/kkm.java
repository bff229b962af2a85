package unnamed;

/** Kotlin coroutine helpers under their short name: j runs a job to its end on the calling thread. */
public final class kkm {
  private kkm() {}

  public static void j(Runnable job) {
    job.run();
  }
}
