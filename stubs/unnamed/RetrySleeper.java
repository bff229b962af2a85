// Stand-in for the retry library's sleeper: waits between attempts.
package unnamed;

public interface RetrySleeper {
  RetrySleeper DEFAULT = Thread::sleep;

  void sleep(long millis) throws InterruptedException;
}
