/*
 * Declares one operation that turns a ProcessEvent into a Component result.
 */
package unnamed;

/** Processes an event, giving a future of the outcome. */
public interface EventProcessor {
  Component process(ProcessEvent event);
}
