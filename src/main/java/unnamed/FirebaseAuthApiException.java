/*
 * Base for the provider exceptions here; it keeps a provider id that must be non-empty, and this
 * is checked after the message is passed up but before the id is stored.
 */
package unnamed;

public class FirebaseAuthApiException extends BaseAuthException {
    public final String providerId;

    public FirebaseAuthApiException(String providerId, String message) {
        super(message);
        PlayServicesPreconditions.checkNotEmpty(providerId);
        this.providerId = providerId;
    }
}
