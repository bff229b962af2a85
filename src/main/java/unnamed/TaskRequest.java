package unnamed;

/** A request for a task service to run. */
public class TaskRequest {
}
