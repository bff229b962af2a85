/*
 * Attribute ids the chart views read, in a fixed order; a styled-attributes array is indexed by
 * position in this list, so reordering it shifts every index.
 */
package unnamed;

/** Style attributes the chart views read; in axis, index 5 is the label text size. */
public final class ChartStyleables {
  private ChartStyleables() {}

  public static final int[] axis = {
    android.R.attr.textColor,
    android.R.attr.gravity,
    android.R.attr.padding,
    android.R.attr.minHeight,
    android.R.attr.lineSpacingExtra,
    android.R.attr.textSize,
  };
}
