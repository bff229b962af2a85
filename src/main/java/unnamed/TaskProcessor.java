/*
 * Single-method contract mapping a TaskInput to an untyped result.
 */
package unnamed;

/** Processes one task input. */
public interface TaskProcessor {
  Object process(TaskInput input);
}
