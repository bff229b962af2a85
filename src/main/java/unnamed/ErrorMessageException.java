/*
 * An exception that passes its message string straight to MessageException.
 */
package unnamed;

public final class ErrorMessageException extends MessageException {
    public ErrorMessageException(String errorMessage) {
        super(errorMessage);
    }
}
