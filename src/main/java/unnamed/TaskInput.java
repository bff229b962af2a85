package unnamed;

/** The input of a task processor. */
public class TaskInput {
}
