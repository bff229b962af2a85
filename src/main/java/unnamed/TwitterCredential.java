/*
 * Non-final exception type, so FacebookCredential can extend it and reuse the non-empty id check.
 */
package unnamed;

public class TwitterCredential extends FirebaseAuthApiException {

    public TwitterCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
