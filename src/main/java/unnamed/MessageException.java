/*
 * A checked exception that carries only a message, with no cause.
 */
package unnamed;

/** An error that carries only its message; ErrorMessageException is its kind. */
public class MessageException extends Exception {
  public MessageException(String message) {
    super(message);
  }
}
