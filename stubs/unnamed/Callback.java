// Stand-in for OneGoogle's Callback: a bound task that does nothing when run.
package unnamed;

public final class Callback implements Runnable {
  public Callback(Object target, int kind) {
  }

  @Override
  public void run() {
  }
}
