/*
 * A static helper that requests a new measure and layout, then invalidates the view so it is
 * redrawn.
 */
package unnamed;

/** Starts a chart's update to new data: it is laid out and drawn again. */
public final class ChartUpdates {
  private ChartUpdates() {}

  public static void beginUpdate(CartesianChart chart) {
    chart.requestLayout();
    chart.invalidate();
  }
}
