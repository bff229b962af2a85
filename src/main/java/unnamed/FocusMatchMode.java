/*
 * Lists focus match modes, each paired with an int that getNumber returns and forNumber maps back
 * to the constant.
 */
package unnamed;

public enum FocusMatchMode implements NumberedEnum {
  NODE_FOCUS_MATCH_STATE_UNSPECIFIED(0),
  MATCH_NODE_WHEN_FOCUSED(1),
  MATCH_NODE_WHEN_UNFOCUSED(2),
  MATCH_NODE_ANY_FOCUS_STATE(3),
  ;

  private final int number;

  private FocusMatchMode(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  /**
   * Only 0 to 3 map to a constant; any other value, including negatives, yields null.
   */
  public static FocusMatchMode forNumber(int value) {
    switch (value) {
      case 0: return NODE_FOCUS_MATCH_STATE_UNSPECIFIED;
      case 1: return MATCH_NODE_WHEN_FOCUSED;
      case 2: return MATCH_NODE_WHEN_UNFOCUSED;
      case 3: return MATCH_NODE_ANY_FOCUS_STATE;
      default: return null;
    }
  }

  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }
}
