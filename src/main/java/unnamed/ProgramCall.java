/*
 * An immutable record of a call's kind and its exception; nothing here rejects a null error.
 */
package unnamed;

/** One traced call: its kind and whether it ended in an error. */
public final class ProgramCall {
  public final int kind;
  public final Exception error;

  public ProgramCall(int kind, Exception error) {
    this.kind = kind;
    this.error = error;
  }
}
