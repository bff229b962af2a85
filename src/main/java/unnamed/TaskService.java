/*
 * Holds a replaceable executor that task requests run on.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs task requests on its executor. */
public class TaskService {
  public Executor executor;
}
