/*
 * run casts target to MainThreadResult and passes its response to the delegate's success, so any
 * other target type throws ClassCastException.
 */
package unnamed;

/** A posted step; case 17 answers a MainThreadResult's call with its response on the main thread. */
public final class RunnableTask implements Runnable {
  private final Object target;
  private final int type;

  public RunnableTask(Object target, int type) {
    this.target = target;
    this.type = type;
  }

  @Override
  public void run() {
    MainThreadResult result = (MainThreadResult) this.target;
    result.delegate.success(result.response);
  }
}
