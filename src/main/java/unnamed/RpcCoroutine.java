/*
 * Holds three operands and a kind, all final and set in the constructor. Nothing in this class
 * runs the call.
 */
package unnamed;

/** A coroutine step that runs a named call with string arguments; kind tells which call. */
public final class RpcCoroutine {
  public final Object first;
  public final Object second;
  public final Object third;
  public final int kind;

  public RpcCoroutine(Object first, Object second, Object third, Object continuation, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }
}
