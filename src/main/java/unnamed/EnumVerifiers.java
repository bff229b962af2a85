/*
 * Named number checks for message fields; all thirteen are the same InfoVerifier.ANY object, so
 * every field is checked the same way, and none of them can be told apart by reference.
 */
package unnamed;

/** Objects named in message infos (number checks, entry defaults); see InfoVerifier. */
public final class EnumVerifiers {
  /**
   * To change one field's check, point only that constant at another IntPredicate; the others keep
   * sharing ANY.
   */
  public static final IntPredicate DEPTH_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate HEIGHT_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate LAYOUT_COUNT_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate LEVEL_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate OPTION_VALUE_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate PAGE_INDEX_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate PRIMARY = InfoVerifier.ANY;
  public static final IntPredicate ROW_KIND_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate SECONDARY = InfoVerifier.ANY;
  public static final IntPredicate TEXT_COUNT_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate adTypeFilter = InfoVerifier.ANY;
  public static final IntPredicate ctvEligibilityFilter = InfoVerifier.ANY;
  public static final IntPredicate sessionStateFilter = InfoVerifier.ANY;

  private EnumVerifiers() {}
}
