package unnamed;

/**
 * The first argument becomes providerId and must be non-empty.
 */
public final class GoogleProviderCredential extends FirebaseAuthApiException {

    public GoogleProviderCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
