/*
 * A set of static helpers: null-safe equality, a case that compares error reasons by code, string
 * joining, a boolean hash, many named forwards to EnumCodes.anyCode, and a logging helper that
 * attaches a cause and a log site. All the named lookups forward to that one function, so each
 * gives number + 1, except -1, which gives 1.
 */
package unnamed;

/** Small shared helpers; equal/areEqual compare two possibly null values. */
public final class EnumUtils {
  private EnumUtils() {}

  public static boolean equal(Object a, Object b) {
    // The same reference, including both null, counts as equal; otherwise a null first argument
    // gives false, and equals decides the rest.
    return a == b || (a != null && a.equals(b));
  }

  public static boolean areEqual(Object a, Object b) {
    return equal(a, b);
  }

  /** Whether the two are equal; error reasons are compared by their codes. */
  public static boolean matches(Object a, Object b) {
    if (a instanceof ErrorReason && b instanceof ErrorReason) {
      // Only codes count, so two distinct ErrorReason objects with code 200 match; a mixed pair
      // falls through to equal.
      return ((ErrorReason) a).code == ((ErrorReason) b).code;
    }
    return equal(a, b);
  }

  /** The value with the prefix put in front. */
  public static String withPrefix(String value, String prefix) {
    // String.concat throws NullPointerException if either string is null, unlike concat below.
    return prefix.concat(value);
  }

  /** The value with the prefix put in front and the suffix after it. */
  public static String concat(Object value, String prefix, String suffix) {
    // String concatenation prints null as the word null; concat(5, "[", "]") gives "[5]".
    return prefix + value + suffix;
  }

  public static int hashBoolean(boolean value) {
    // Delegates to ErrorReporter, which uses Boolean.hashCode: 1231 for true and 1237 for false.
    return ErrorReporter.hashBoolean(value);
  }

  // Number-to-code lookups for the message verifiers; see EnumCodes.
  public static int filter0Value(int number) {
    // Like every lookup below, this returns anyCode's result, so 3 gives 4.
    return EnumCodes.anyCode(number);
  }

  public static int filter1Value(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int filter4Value(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int filter6Value(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int filter8Value(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int filter12Value(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int filter18Value(int number) {
    return EnumCodes.anyCode(number);
  }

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

  // The same lookups under the names FeatureCheck uses.
  public static int toCodeForCheck2(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int toCodeForCheck3(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int toCodeForCheck4(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int toCodeForCheck6(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int toCodeForCheck11(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int toCodeForCheck12(int number) {
    return EnumCodes.anyCode(number);
  }

  // The same lookups under the names FieldPresence uses.
  public static int lookupFirstKind(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int lookupSecondKind(int number) {
    return EnumCodes.anyCode(number);
  }

  public static int lookupThirdKind(int number) {
    return EnumCodes.anyCode(number);
  }

  /** Enum values are stored zero-based; the typed value is one more. */
  public static int fromOrdinal(int ordinal) {
    // Ordinal 0 gives 1 and 4 gives 5; unlike anyCode, -1 gives 0 here.
    return ordinal + 1;
  }

  /** Logs a failure with its cause and the site it came from (log is the same). */
  public static void log(FluentLogger.Api api, String message, String className, String methodName, char line, String fileName, Throwable cause) {
    logWithCause(api, message, className, methodName, line, fileName, cause);
  }

  /** Logs a failure with its cause and the site it came from. */
  public static void logWithCause(FluentLogger.Api api, String message, String className, String methodName, char line, String fileName, Throwable cause) {
    // The cause and the site are set on the same api chain before log emits the message.
    api.withCause(cause).withLogSite(className, methodName, line, fileName).log(message);
  }
}
