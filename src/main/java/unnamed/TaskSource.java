/*
 * Supplies a Task2 when asked.
 */
package unnamed;

public interface TaskSource {
    Task2 getTask();
}
