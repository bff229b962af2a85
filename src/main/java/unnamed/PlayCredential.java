/*
 * Exception subtype that forwards both strings to the FirebaseAuthApiException constructor.
 */
package unnamed;

public final class PlayCredential extends FirebaseAuthApiException {

    public PlayCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
