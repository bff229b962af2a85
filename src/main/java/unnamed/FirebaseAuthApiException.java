package unnamed;

public class FirebaseAuthApiException extends BaseAuthException {
    public final String providerId;

    public FirebaseAuthApiException(String providerId, String message) {
        super(message);
        // Checked after super(message): an empty providerId fails construction.
        Preconditions2.checkNotEmpty(providerId);
        this.providerId = providerId;
    }
}
