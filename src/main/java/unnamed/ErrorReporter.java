/*
 * Mixed helpers: a non-zero check on enum codes, logging forwards to EnumUtils, null-safe
 * equality, int and boolean hashes, and a tagged warning log.
 */
package unnamed;

/** Checks of enum codes kept as ints. */
public final class ErrorReporter {
  private ErrorReporter() {}

  /** Code 0 stands for no value and is rejected. */
  public static void checkEnumValue(int value) {
    if (value == 0) {
      // Throwing null raises a NullPointerException, so code 0 surfaces as that exception.
      throw null;
    }
  }

  /** Logs a failure with its cause and the site it came from (report is another name). */
  public static void logException(FluentLogger.Api api, String message, String className, String methodName, char line, String fileName, Throwable error) {
    EnumUtils.logWithCause(api, message, className, methodName, line, fileName, error);
  }

  public static void report(FluentLogger.Api api, String message, String className, String methodName, char line, String fileName, Throwable error) {
    EnumUtils.logWithCause(api, message, className, methodName, line, fileName, error);
  }

  /** Null-safe equality (Kotlin's Intrinsics.areEqual). */
  public static boolean areEqual(Object a, Object b) {
    // With Objects.equals, two nulls are equal, a single null is not, and otherwise the first
    // argument's equals decides.
    return java.util.Objects.equals(a, b);
  }

  /** Another name for {@link #areEqual}. */
  public static boolean equal(Object a, Object b) {
    return areEqual(a, b);
  }

  /** The int code of a proto enum number: 0 is no value, number n has code n + 1 (see EnumCodes). */
  public static int enumNumber(int number) {
    // Number 0 gives code 1, and -1 also gives 1, because anyCode never returns 0.
    return EnumCodes.anyCode(number);
  }

  /** Hash of an int (Integer.hashCode). */
  public static int hash(int value) {
    return Integer.hashCode(value);
  }

  /** Hash of a boolean (Boolean.hashCode). */
  public static int hashBoolean(boolean value) {
    return Boolean.hashCode(value);
  }

  /** Logs a failure under the tag given, with the site it came from. */
  public static void log(String tag, String message, String className, String methodName, char line, String fileName, Throwable error) {
    // The char line is cast to int so it prints as a number, such as 42, rather than as a
    // character.
    android.util.Log.w(tag, message + " (" + className + "." + methodName + ", " + fileName + ":" + (int) line + ")", error);
  }
}
