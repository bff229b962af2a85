/*
 * Provides seven shared int predicates, one for each mode 0 to 6. Each one tests whether an
 * EnumUtils lookup of the value returns nonzero. The mode picks the lookup: modes 0 and 2 use the
 * first kind, 3 and 5 the second, and 1, 4 and 6 the third. The constructor is private, so the
 * static block makes all instances.
 */
package unnamed;

final class FieldPresence implements IntPredicate {
  private FieldPresence(int mode) {
    this.mode = mode;
  }

  static final IntPredicate PRESENCE_MODE_6;
  static final IntPredicate PRESENCE_MODE_5;
  static final IntPredicate PRESENCE_MODE_4;
  static final IntPredicate PRESENCE_MODE_3;
  static final IntPredicate PRESENCE_MODE_2;
  static final IntPredicate PRESENCE_MODE_1;
  static final IntPredicate PRESENCE_MODE_0;

  @Override
  public final boolean test(int value) {
    // Mode 6 reaches the default branch. For example, PRESENCE_MODE_3.test(v) is true exactly when
    // lookupSecondKind(v) is not 0.
    return switch (mode) {
      case 0 -> EnumUtils.lookupFirstKind(value) != 0;
      case 1 -> EnumUtils.lookupThirdKind(value) != 0;
      case 2 -> EnumUtils.lookupFirstKind(value) != 0;
      case 3 -> EnumUtils.lookupSecondKind(value) != 0;
      case 4 -> EnumUtils.lookupThirdKind(value) != 0;
      case 5 -> EnumUtils.lookupSecondKind(value) != 0;
      default -> EnumUtils.lookupThirdKind(value) != 0;
    };
  }

  private final int mode;

  static {
    FieldPresence presenceMode6 = new FieldPresence(6);
    PRESENCE_MODE_6 = presenceMode6;
    FieldPresence presenceMode5 = new FieldPresence(5);
    PRESENCE_MODE_5 = presenceMode5;
    FieldPresence presenceMode4 = new FieldPresence(4);
    PRESENCE_MODE_4 = presenceMode4;
    FieldPresence presenceMode3 = new FieldPresence(3);
    PRESENCE_MODE_3 = presenceMode3;
    FieldPresence presenceMode2 = new FieldPresence(2);
    PRESENCE_MODE_2 = presenceMode2;
    FieldPresence presenceMode1 = new FieldPresence(1);
    PRESENCE_MODE_1 = presenceMode1;
    FieldPresence presenceMode0 = new FieldPresence(0);
    PRESENCE_MODE_0 = presenceMode0;
  }
}
