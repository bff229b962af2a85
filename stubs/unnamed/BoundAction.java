// Stand-in for OneGoogle's BoundAction: a bound task that does nothing when run.
package unnamed;

public final class BoundAction implements Runnable {
  public BoundAction(Object target, int kind) {
  }

  @Override
  public void run() {
  }
}
