/*
 * Exception subtype that passes both strings up to FirebaseAuthApiException.
 */
package unnamed;

public final class YahooCredential extends FirebaseAuthApiException {

    public YahooCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
