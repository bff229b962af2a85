/*
 * A mutable holder of three int fields, all starting at zero.
 */
package unnamed;

/** How an axis draws its labels: rotation in degrees, alignment and padding in pixels. */
public final class LabelStyle {
  public int rotation;
  public int alignment;
  public int padding;
}
