/*
 * Callable pairing a TaskService with one TaskRequest; call returns the stored request.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Runs one request of a task service. */
public final class TaskRunner implements Callable<Object> {
  private final TaskService service;
  private final TaskRequest request;

  public TaskRunner(TaskService service, TaskRequest request) {
    this.service = service;
    this.request = request;
  }

  @Override
  public Object call() {
    return this.request;
  }
}
