package unnamed;

/**
 * Fixed set of numeric status codes; instances are compared by identity, and the private
 * constructor keeps the set closed.
 */
public final class StatusCode {
    /**
     * UNKNOWN sits apart from the 1001-1010 range so it cannot collide with a specific code.
     */
    public static final StatusCode UNKNOWN = new StatusCode(9999);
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

    public final int code;

    private StatusCode(int code) {
        this.code = code;
    }
}
