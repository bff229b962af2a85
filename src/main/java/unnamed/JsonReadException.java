/*
 * An unchecked exception that carries either a message or a wrapped cause.
 */
package unnamed;

/** JSON text that could not be read into a value. */
public class JsonReadException extends RuntimeException {
  public JsonReadException(String message) {
    super(message);
  }

  public JsonReadException(Throwable cause) {
    super(cause);
  }
}
