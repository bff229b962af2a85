/*
 * A single-instance executor: each task finishes before execute returns, and any exception reaches
 * the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread right away (Guava's directExecutor()). */
public enum DirectExecutor2 implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
