/*
 * One shared instance is made at class load, and the private constructor prevents any other.
 */
package unnamed;

/** An object named in message infos; the runtime never reads message infos. */
public final class FlagDefMergerDefMergeEntryGen1 {
  public static final FlagDefMergerDefMergeEntryGen1 INSTANCE = new FlagDefMergerDefMergeEntryGen1();

  private FlagDefMergerDefMergeEntryGen1() {}
}
