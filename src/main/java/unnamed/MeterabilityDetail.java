/*
 * Numbers each meterability detail from 0 to 9 and converts back with forNumber, a switch that
 * mirrors the constructor arguments. getNumber and toString both give the number, so string output
 * is numeric.
 */
package unnamed;

/**
 * Detailed information about why a panelist may not be meterable.
 */
public enum MeterabilityDetail implements EnumNumber {
  UNKNOWN_METERABILITY_DETAIL(0),

  PANELIST_INVALID(1),

  DEVICE_EXCLUDED(2),

  PANELIST_DISABLED(3),

  @Deprecated
  PANEL_ENDED(4),

  IGNORED_PANELIST(5),

  METERABLE(6),

  PANELIST_DEACTIVATED(7),

  PANELIST_PAUSED(8),

  DEVICE_REMOVED(9),

  ;

  private final int number;

  private MeterabilityDetail(int number) {
    this.number = number;
  }

  public static MeterabilityDetail forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN_METERABILITY_DETAIL;
      case 1:
        return PANELIST_INVALID;
      case 2:
        return DEVICE_EXCLUDED;
      case 3:
        return PANELIST_DISABLED;
      // Although deprecated, 4 still resolves to PANEL_ENDED, so values of 4 keep decoding to a
      // constant.
      case 4:
        return PANEL_ENDED;
      case 5:
        return IGNORED_PANELIST;
      case 6:
        return METERABLE;
      case 7:
        return PANELIST_DEACTIVATED;
      case 8:
        return PANELIST_PAUSED;
      case 9:
        return DEVICE_REMOVED;
      // Numbers outside 0 to 9 give null, not UNKNOWN_METERABILITY_DETAIL.
      default:
        return null;
    }
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }

}
