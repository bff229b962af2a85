/*
 * The error kinds of the page script, numbered by their position in the enum.
 */
package unnamed;

/** The kinds of error that the reCAPTCHA page script reports (ClientException.ERROR_MAP). */
public enum ErrorType {
  JS_NETWORK_ERROR,
  JS_INTERNAL_ERROR,
  JS_INVALID_SITE_KEY,
  JS_INVALID_SITE_KEY_TYPE,
  JS_THIRD_PARTY_APP_PACKAGE_NAME_NOT_ALLOWED,
  JS_INVALID_ACTION,
  JS_PROGRAM_ERROR,
  /** A number that names none of the kinds above. */
  UNRECOGNIZED;

  /** The kind of that number (its position above); null for a number that names none. */
  public static ErrorType forNumber(int number) {
    // Valid numbers are 0 to 6; 2 gives JS_INVALID_SITE_KEY, while 7 or -1 give null, never
    // UNRECOGNIZED.
    return number >= 0 && number < UNRECOGNIZED.ordinal() ? values()[number] : null;
  }
}
