/*
 * Mutable holder of four padding values in relative order, with start and end in place of left and
 * right.
 */
package unnamed;

/** A view's relative padding (start, top, end, bottom) at one moment. */
public final class PaddingSnapshot {
  public int start;
  public int top;
  public int end;
  public int bottom;

  public PaddingSnapshot(int start, int top, int end, int bottom) {
    this.start = start;
    this.top = top;
    this.end = end;
    this.bottom = bottom;
  }
}
