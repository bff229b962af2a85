/*
 * Defines immutable category values, each wrapping an int code, as shared constants plus alias
 * names. The class keeps Object equality, so lookups such as ClientException's status map only
 * match these exact instances.
 */
package unnamed;

public final class ErrorCategory {
    public final int code;

    /**
     * Any caller can make a new instance, but one carrying an existing code is still not equal to
     * the matching constant.
     */
    public ErrorCategory(int i) {
        this.code = i;
    }

    public static final ErrorCategory CATEGORY_0 = new ErrorCategory(0);

    public static final ErrorCategory CATEGORY_1 = new ErrorCategory(1);

    public static final ErrorCategory CATEGORY_3 = new ErrorCategory(3);

    public static final ErrorCategory CATEGORY_4 = new ErrorCategory(4);

    public static final ErrorCategory CATEGORY_5 = new ErrorCategory(5);

    public static final ErrorCategory CATEGORY_6 = new ErrorCategory(6);

    public static final ErrorCategory CATEGORY_7 = new ErrorCategory(7);

    public static final ErrorCategory CATEGORY_9 = new ErrorCategory(9);

    public static final ErrorCategory CATEGORY_10 = new ErrorCategory(10);

    public static final ErrorCategory CATEGORY_11 = new ErrorCategory(11);

    public static final ErrorCategory CATEGORY_12 = new ErrorCategory(12);

    public static final ErrorCategory CATEGORY_13 = new ErrorCategory(13);

    // Names that the Kotlin sources use: internal failures are category 1 (INTERNAL_ERROR status).
    public static final ErrorCategory INTERNAL_ERROR = CATEGORY_1;
    /**
     * An alias is the same object as the field it names, so INTERNAL and INTERNAL_ERROR both find
     * the CATEGORY_1 entry.
     */
    public static final ErrorCategory INTERNAL = CATEGORY_1;
    /**
     * TIMEOUT and CACHE are new instances, not aliases, and have no entry in ClientException's
     * status map. toStatus therefore turns them into INTERNAL_ERROR unless the reason decides
     * first.
     */
    public static final ErrorCategory TIMEOUT = new ErrorCategory(14);
    public static final ErrorCategory CACHE = new ErrorCategory(15);
    // A rejected action name is an invalid action (category 7); a too short timeout is category 11.
    public static final ErrorCategory INVALID_INPUT = CATEGORY_7;
    public static final ErrorCategory INVALID_TIMEOUT = CATEGORY_11;

}
