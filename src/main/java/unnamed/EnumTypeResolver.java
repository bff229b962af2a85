/*
 * Implements EnumLookup by picking one of several enum types from the code given to the
 * constructor and converting a number into a constant of that type. It never returns null, because
 * a number that the chosen forNumber rejects falls back to that type's unspecified or unknown
 * constant.
 */
package unnamed;

/**
 * Resolves enum type based on an integer value.
 */
public final class EnumTypeResolver implements EnumLookup {

  /**
   * Fixed at construction. Codes 0 and 1 both select MobileFeature, 2 and 4 select Lookup, 5 and 6
   * select Availability, and 3 selects FetchReason.
   */
  private final int type;

  public EnumTypeResolver(int i) {
    type = i;
  }

  @Override
  public final Object findValueByNumber(int value) {
    Enum dest;
    switch (type) {
      case 0:
        MobileFeature feature0 = MobileFeature.forNumber(value);
        // For example, with type 0, any number for which MobileFeature.forNumber returns null
        // gives MOBILE_FEATURE_UNSPECIFIED.
        dest = (feature0 == null) ? MobileFeature.MOBILE_FEATURE_UNSPECIFIED : feature0;
        break;

      case 1:
        MobileFeature feature1 = MobileFeature.forNumber(value);
        dest = (feature1 == null) ? MobileFeature.MOBILE_FEATURE_UNSPECIFIED : feature1;
        break;

      case 2:
        Lookup reason2 = Lookup.forNumber(value);
        dest = (reason2 == null) ? Lookup.REGISTRATION_REASON_UNSPECIFIED : reason2;
        break;

      case 3:
        FetchReason reason3 = FetchReason.forNumber(value);
        dest = (reason3 == null) ? FetchReason.FETCH_REASON_UNSPECIFIED : reason3;
        break;

      case 4:
        Lookup reason4 = Lookup.forNumber(value);
        dest = (reason4 == null) ? Lookup.REGISTRATION_REASON_UNSPECIFIED : reason4;
        break;

      case 5:
        Availability availability5 = Availability.forNumber(value);
        dest = (availability5 == null) ? Availability.UNKNOWN : availability5;
        break;

      case 6:
        Availability availability6 = Availability.forNumber(value);
        dest = (availability6 == null) ? Availability.UNKNOWN : availability6;
        break;

      // Every other code, including negatives and 7 or higher, resolves through OwnerType with
      // OWNER_USER_TYPE_UNKNOWN as the fallback.
      default:
        OwnerType type = OwnerType.forNumber(value);
        dest = (type == null) ? OwnerType.OWNER_USER_TYPE_UNKNOWN : type;
        break;
    }
    return dest;
  }
}
