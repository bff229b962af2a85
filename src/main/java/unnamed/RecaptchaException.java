/*
 * Checked exception that marks a reCAPTCHA setup failure and carries only a message.
 */
package unnamed;

public final class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}
