/*
 * A checked IOException, so callers must catch or declare it; the two constructors keep or omit a
 * cause.
 */
package unnamed;

/** Bytes that are not a valid message; every {@link ParseException} is one. */
public class InvalidProtocolBufferException extends java.io.IOException {
  public InvalidProtocolBufferException(String message) {
    super(message);
  }

  public InvalidProtocolBufferException(String message, Throwable cause) {
    super(message, cause);
  }
}
