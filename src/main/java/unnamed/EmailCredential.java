/*
 * Exception subtype whose constructor passes both strings to FirebaseAuthApiException unchanged.
 */
package unnamed;

public final class EmailCredential extends FirebaseAuthApiException {

    public EmailCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
