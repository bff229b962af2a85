/*
 * Fixed set of numeric statuses, all created here because the constructor is private: UNKNOWN is
 * 9999, the general failures run from 1001 to 1010, and the client statuses run from 2001 to 2008.
 */
package unnamed;

public final class StatusCode {
    public static final StatusCode UNKNOWN = new StatusCode(9999);
    /**
     * Each general status takes the next number after the previous one, from CONNECTION at 1001 to
     * CONFIG at 1010, so no two in the group share a number.
     */
    public static final StatusCode CONNECTION = new StatusCode(1001);
    public static final StatusCode TIMEOUT = new StatusCode(1002);
    public static final StatusCode NETWORK = new StatusCode(1003);
    public static final StatusCode HTTP = new StatusCode(1004);
    public static final StatusCode PARSE = new StatusCode(1005);
    public static final StatusCode AUTH = new StatusCode(1006);
    public static final StatusCode RATE_LIMIT = new StatusCode(1007);
    public static final StatusCode SERVER = new StatusCode(1008);
    public static final StatusCode QUOTA = new StatusCode(1009);
    public static final StatusCode CONFIG = new StatusCode(1010);

    // The statuses that reCAPTCHA clients are given (ClientException.toStatus).
    public static final StatusCode NETWORK_ERROR = new StatusCode(2001);
    public static final StatusCode INVALID_SITEKEY = new StatusCode(2002);
    public static final StatusCode INVALID_KEYTYPE = new StatusCode(2003);
    public static final StatusCode INVALID_PACKAGE_NAME = new StatusCode(2004);
    public static final StatusCode INVALID_ACTION = new StatusCode(2005);
    public static final StatusCode INTERNAL_ERROR = new StatusCode(2006);
    public static final StatusCode INVALID_TIMEOUT = new StatusCode(2007);
    public static final StatusCode NO_NETWORK_FOUND = new StatusCode(2008);

    /**
     * Instances compare by identity, since equals is not overridden; code is their only state.
     */
    public final int code;

    private StatusCode(int code) {
        this.code = code;
    }
}
