/*
 * A static lookup that passes every number straight to EnumCodes.anyCode.
 */
package unnamed;

/** Number-to-code lookup of the enum checked by FeatureCheck's last kind (0 = unknown number); see EnumCodes. */
public final class Codes {
  private Codes() {}

  public static int toCode(int number) {
    return EnumCodes.anyCode(number);
  }
}
