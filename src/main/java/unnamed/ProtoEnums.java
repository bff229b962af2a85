/*
 * Each enum is stored as a plain int, and one shared helper turns codes back into text, so all
 * five name methods behave alike.
 */
package unnamed;

/**
 * The enums of a system-tray thread (read state, deletion status, count behavior, system-tray
 * behavior, storage mode), kept as int codes: 0 is no value, a proto number n has code n + 1.
 * Their names are not kept, so a code prints as the proto number it stands for.
 */
public final class ProtoEnums {
  private ProtoEnums() {}

  /** The code of a read-state proto number. */
  public static int readStateFromProto(int number) {
    return EnumCodes.anyCode(number);
  }

  /**
   * Zero prints as "null" and any other code prints one less: 3 gives "2" and -1 gives "-2", with
   * no range check.
   */
  static String name(int code) {
    return code == 0 ? "null" : String.valueOf(code - 1);
  }

  public static String readStateName(int code) {
    return name(code);
  }

  public static String deletionStatusName(int code) {
    return name(code);
  }

  public static String countBehaviorName(int code) {
    return name(code);
  }

  public static String systemTrayBehaviorName(int code) {
    return name(code);
  }

  public static String storageModeName(int code) {
    return name(code);
  }
}
