/*
 * call returns null for every type, so the combined step always yields null.
 */
package unnamed;

import java.util.concurrent.Callable;

/** The step run once a group of futures is done; case 5 ends a logging batch and gives nothing. */
public final class ResultCombiner implements Callable<Object> {
  private final int type;

  public ResultCombiner(int type) {
    this.type = type;
  }

  @Override
  public Object call() {
    return null;
  }
}
