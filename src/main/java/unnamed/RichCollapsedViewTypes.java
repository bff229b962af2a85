/*
 * forNumber returns its argument unchanged for every int, negatives included: 3 gives 3.
 */
package unnamed;

/** Numbers of a notification's rich collapsed view types; the number set is not kept, so each number stands for itself. */
public final class RichCollapsedViewTypes {
  private RichCollapsedViewTypes() {}

  public static int forNumber(int number) {
    return number;
  }
}
