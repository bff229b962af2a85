/*
 * Final exception extending TwitterCredential, so it inherits the non-empty provider id check.
 */
package unnamed;

public final class FacebookCredential extends TwitterCredential {

    public FacebookCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
