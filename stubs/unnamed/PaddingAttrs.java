// Stand-in for OneGoogle's padding attribute set.
package unnamed;

public final class PaddingAttrs {
  public static final int[] ATTRS = {android.R.attr.padding};
}
