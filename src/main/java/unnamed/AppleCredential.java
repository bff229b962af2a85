/*
 * Exception subtype that hands both strings to FirebaseAuthApiException, which requires the first
 * to be non-empty.
 */
package unnamed;

public final class AppleCredential extends FirebaseAuthApiException {

    public AppleCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
