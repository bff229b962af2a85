package unnamed;

/** Small shared helpers; equal/areEqual compare two possibly null values. */
public final class EnumUtils {
  private EnumUtils() {}

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static boolean areEqual(Object a, Object b) {
    return equal(a, b);
  }

  // Number-to-code lookups for the message verifiers; see EnumCodes.
  public static int codeForSlot2(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int codeForSlot5(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int codeForSlot8(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int codeForSlot10(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int codeForSlot16(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int codeForSlot20(int number) {
    return EnumCodes.anyCode(number);
  }

  /** Enum values are stored zero-based; the typed value is one more. */
  public static int fromOrdinal(int ordinal) {
    return ordinal + 1;
  }

  /** Logs a failure with its cause and the site it came from (log is the same). */
  public static void log(FluentLogger.Api api, String message, String className, String methodName, char line, String fileName, Throwable cause) {
    logWithCause(api, message, className, methodName, line, fileName, cause);
  }

  /** Logs a failure with its cause and the site it came from. */
  public static void logWithCause(FluentLogger.Api api, String message, String className, String methodName, char line, String fileName, Throwable cause) {
    api.withCause(cause).withLogSite(className, methodName, line, fileName).log(message);
  }
}
