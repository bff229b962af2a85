package unnamed;

/**
 * The first argument becomes providerId and must be non-empty.
 */
public final class GitHubCredential extends FirebaseAuthApiException {

    public GitHubCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
