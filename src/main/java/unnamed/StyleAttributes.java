/*
 * Holds the array passed to obtainStyledAttributes; its one entry is the framework attribute
 * layout_gravity.
 */
package unnamed;

/** Attribute arrays read with obtainStyledAttributes; b holds the child gravity that GravityLayoutParams reads at index 0. */
public final class StyleAttributes {
  private StyleAttributes() {}

  public static final int[] b = {android.R.attr.layout_gravity};
}
