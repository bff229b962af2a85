/*
 * Exception subtype that forwards its id and message to the base class.
 */
package unnamed;

public final class SteamCredential extends FirebaseAuthApiException {

    public SteamCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
