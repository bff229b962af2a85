/*
 * Settings for named threads; build wraps a backing factory and renames and flags each new thread
 * according to them.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Builds a thread factory whose threads are named from a format with a running number. */
public final class ThreadNamer {
  private String nameFormat;
  private final Boolean daemon;
  private final ThreadFactory backing;

  public ThreadNamer(Boolean daemon, ThreadFactory backing) {
    this.daemon = daemon;
    this.backing = backing;
  }

  public void setNameFormat(String nameFormat) {
    this.nameFormat = nameFormat;
  }

  /** Fails early on a format that does not take one number. */
  public void validate() {
    // Formats with 0 and discards the result, so a bad pattern throws here instead of when the
    // first thread is created.
    String.format(this.nameFormat, 0);
  }

  public static ThreadFactory build(ThreadNamer namer) {
    ThreadFactory backing = namer.backing != null ? namer.backing : Executors.defaultThreadFactory();
    // Each built factory gets its own counter, so numbering starts at 0 for each; with the format
    // io-%d, threads are named io-0, io-1 and so on.
    AtomicLong count = new AtomicLong();
    return runnable -> {
      Thread thread = backing.newThread(runnable);
      if (namer.nameFormat != null) {
        thread.setName(String.format(namer.nameFormat, count.getAndIncrement()));
      }
      if (namer.daemon != null) {
        thread.setDaemon(namer.daemon);
      }
      return thread;
    };
  }
}
