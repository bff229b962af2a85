/*
 * Immutable wrapper around one ValuePair for deferred use.
 */
package unnamed;

/** Holds a pair of values for a task run later. */
public final class TaskWrapper {
  public final ValuePair pair;

  public TaskWrapper(ValuePair pair) {
    this.pair = pair;
  }
}
