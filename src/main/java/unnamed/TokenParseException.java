/*
 * Unchecked wrapper that lets a caught throwable escape as its cause.
 */
package unnamed;

public final class TokenParseException extends RuntimeException {
    public TokenParseException(Throwable e) {
        super(e);
    }
}
