/*
 * Integer predicates that accept or reject a number according to one of 21 rules, chosen by
 * checkId. The static initializer builds one instance for each id from 0 to 20, and the private
 * constructor means no others are created. Six named fields only alias InfoVerifier.ANY. accepts
 * switches on checkId and then either tests a small range directly or asks a lookup method whether
 * the number maps to a known value.
 */
package unnamed;

public final class FeatureCheck implements IntPredicate {
    // Named by message infos; their number sets are not kept (see InfoVerifier).
    public static final IntPredicate leftCheck = InfoVerifier.ANY;
    public static final IntPredicate rightCheck = InfoVerifier.ANY;
    public static final IntPredicate sampleCheck = InfoVerifier.ANY;
    public static final IntPredicate threadActionsVerifier = InfoVerifier.ANY;
    public static final IntPredicate threadUpdateVerifier = InfoVerifier.ANY;
    public static final IntPredicate topCheck = InfoVerifier.ANY;
    public static final IntPredicate CHECK_20;
    public static final IntPredicate CHECK_19;
    public static final IntPredicate CHECK_18;
    public static final IntPredicate CHECK_17;
    public static final IntPredicate CHECK_16;
    public static final IntPredicate CHECK_15;
    public static final IntPredicate CHECK_14;
    public static final IntPredicate CHECK_13;
    public static final IntPredicate CHECK_12;
    static final IntPredicate CHECK_11;
    static final IntPredicate CHECK_10;
    static final IntPredicate CHECK_9;
    static final IntPredicate CHECK_8;
    static final IntPredicate CHECK_7;
    static final IntPredicate CHECK_6;
    static final IntPredicate CHECK_5;
    static final IntPredicate CHECK_4;
    static final IntPredicate CHECK_3;
    public static final IntPredicate CHECK_2;
    public static final IntPredicate CHECK_1;
    static final IntPredicate CHECK_0;
    /**
     * Picks the branch in accepts. Ids 0 to 19 have their own cases, and 20 falls to the default
     * branch.
     */
    private final int checkId;

    static {
        CHECK_20 = new FeatureCheck(20);
        CHECK_19 = new FeatureCheck(19);
        CHECK_18 = new FeatureCheck(18);
        CHECK_17 = new FeatureCheck(17);
        CHECK_16 = new FeatureCheck(16);
        CHECK_15 = new FeatureCheck(15);
        CHECK_14 = new FeatureCheck(14);
        CHECK_13 = new FeatureCheck(13);
        CHECK_12 = new FeatureCheck(12);
        CHECK_11 = new FeatureCheck(11);
        CHECK_10 = new FeatureCheck(10);
        CHECK_9 = new FeatureCheck(9);
        CHECK_8 = new FeatureCheck(8);
        CHECK_7 = new FeatureCheck(7);
        CHECK_6 = new FeatureCheck(6);
        CHECK_5 = new FeatureCheck(5);
        CHECK_4 = new FeatureCheck(4);
        CHECK_3 = new FeatureCheck(3);
        CHECK_2 = new FeatureCheck(2);
        CHECK_1 = new FeatureCheck(1);
        CHECK_0 = new FeatureCheck(0);
    }

    /**
     * Private, so the instances built in the static initializer are the only FeatureCheck objects.
     */
    private FeatureCheck(int id) {
        super();
        this.checkId = id;
    }

    // Tells whether the number is a known value for the check selected by checkId.
    @Override
    public final boolean accepts(int value) {
        // Some ids share one rule. Ids 2, 5 and 13 all use toCodeForCheck2. Ids 6, 14, 15, 16, 17
        // and 19 all use toCodeForCheck6.
        switch(this.checkId) {
            case 0:
                // Accepts exactly 0 through 8. For example, CHECK_0.accepts(8) is true, while
                // accepts(9) and accepts(-1) are false.
                switch(value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        return true;
                    default:
                        return false;
                }
            case 1:
                // A null lookup result means the number is rejected.
                return ChannelLookup.forNumber(value) != null;
            case 2:
                // A code of 0 is rejected, and any non-zero code is accepted.
                return EnumUtils.toCodeForCheck2(value) != 0;
            case 3:
                return EnumUtils.toCodeForCheck3(value) != 0;
            case 4:
                return EnumUtils.toCodeForCheck4(value) != 0;
            case 5:
                return EnumUtils.toCodeForCheck2(value) != 0;
            case 6:
                return EnumUtils.toCodeForCheck6(value) != 0;
            case 7:
                // Maps 0 to 5 to FormFactor constants in order, from DEFAULT at 0 to CHROME_OS at
                // 5. Every other number reaches null, so accepts(6) is false.
                return (value != 0
                        ? value != 1
                        ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? null : FormFactor.CHROME_OS : FormFactor.BATTLESTAR : FormFactor.AUTOMOTIVE
                        : FormFactor.WEARABLE : FormFactor.TV : FormFactor.DEFAULT) != null;
            case 8:
                // The FeatureCategory, Tier, Mode and Status lookups also reject a number when
                // they return null.
                return FeatureCategory.forNumber(value) != null;
            case 9:
                return Tier.forNumber(value) != null;
            case 10:
                return Mode.forNumber(value) != null;
            case 11:
                return EnumUtils.toCodeForCheck11(value) != 0;
            case 12:
                return EnumUtils.toCodeForCheck12(value) != 0;
            case 13:
                return EnumUtils.toCodeForCheck2(value) != 0;
            case 14:
                return EnumUtils.toCodeForCheck6(value) != 0;
            case 15:
                return EnumUtils.toCodeForCheck6(value) != 0;
            case 16:
                return EnumUtils.toCodeForCheck6(value) != 0;
            case 17:
                return EnumUtils.toCodeForCheck6(value) != 0;
            case 18:
                return Status.forNumber(value) != null;
            case 19:
                return EnumUtils.toCodeForCheck6(value) != 0;
            default:
                // Reached only by id 20, because every id from 0 to 19 has its own case. The
                // number is accepted when Codes.toCode returns a non-zero value.
                return Codes.toCode(value) != 0;
        }
    }
}
