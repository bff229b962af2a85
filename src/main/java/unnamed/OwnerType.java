/*
 * forNumber scans values(), so 0 gives OWNER_USER_TYPE_UNKNOWN and any other number, such as 1,
 * gives null rather than the unknown constant.
 */
package unnamed;

/** The kind of user that owns a record, as a numbered enum field; only the unknown value is named here. */
public enum OwnerType implements NumberedEnum {
  OWNER_USER_TYPE_UNKNOWN(0);

  private final int number;

  OwnerType(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }

  /** The value of this number, or null for an unknown number. */
  public static OwnerType forNumber(int value) {
    for (OwnerType type : values()) {
      if (type.number == value) {
        return type;
      }
    }
    return null;
  }
}
