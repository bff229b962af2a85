/*
 * Layout params that add a side and an order to the width and height of ViewGroup.LayoutParams.
 */
package unnamed;

import android.view.ViewGroup;

/** Layout of a view inside a chart: size, the side it sits on (position) and its order there. */
public class ChartLayoutParams extends ViewGroup.LayoutParams {
  public byte position;
  public int order;

  public ChartLayoutParams(int width, int height, byte position, int order) {
    super(width, height);
    this.position = position;
    this.order = order;
  }

  /** A width left unset spans the chart. */
  public void applyDefaults() {
    // Only a width of exactly 0 is replaced; WRAP_CONTENT, MATCH_PARENT and the height stay as
    // they are.
    if (this.width == 0) {
      this.width = MATCH_PARENT;
    }
  }
}
