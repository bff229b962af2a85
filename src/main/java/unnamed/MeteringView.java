/*
 * Each view carries an explicit id equal to its position here, so reordering the constants leaves
 * ids intact; forNumber scans values() and returns null for ids outside 0 to 9, such as 10 or -1.
 */
package unnamed;

/** The view the Flutter pages show for a metering state; id is the number sent to Dart. */
public enum MeteringView implements NumberedEnum {
  METERING_VIEW_UNSPECIFIED(0),
  METERING_VIEW_LOADING(1),
  METERING_VIEW_LOGGED_OUT(2),
  METERING_VIEW_METERABLE(3),
  METERING_VIEW_PAUSED(4),
  METERING_VIEW_ERROR(5),
  METERING_VIEW_INVALID_ACCOUNT(6),
  METERING_VIEW_DEACTIVATED_ACCOUNT(7),
  METERING_VIEW_DISABLED(8),
  METERING_VIEW_DEVICE_REMOVED(9);

  public final int id;

  MeteringView(int id) {
    this.id = id;
  }

  @Override
  public final int getNumber() {
    return this.id;
  }

  public static MeteringView forNumber(int id) {
    for (MeteringView view : values()) {
      if (view.id == id) {
        return view;
      }
    }
    return null;
  }
}
