package unnamed;

/**
 * The first argument becomes providerId and must be non-empty.
 */
public final class GameCenterCredential extends FirebaseAuthApiException {
    public GameCenterCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
