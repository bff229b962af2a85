/*
 * Immutable value holding a trace's name, starting thread id and kind, all set once by the
 * constructor.
 */
package unnamed;

/** The root of a trace: its name, the thread that started it and its kind. */
public final class TraceHandle {
  public final String name;
  public final long threadId;
  public final int kind;

  public TraceHandle(String name, long threadId, int kind) {
    this.name = name;
    this.threadId = threadId;
    this.kind = kind;
  }
}
