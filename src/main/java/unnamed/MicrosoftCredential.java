/*
 * Exception subtype that passes its id and message to FirebaseAuthApiException.
 */
package unnamed;

public final class MicrosoftCredential extends FirebaseAuthApiException {

    public MicrosoftCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
