/*
 * Declares no constants, so no instance exists and values() is empty.
 */
package unnamed;

/** Where a timed notification event came from (EventTimingState); logged by its number. The code names no constant. */
public enum SourceType {
  ;

  public final int number;

  SourceType(int number) {
    this.number = number;
  }
}
