/*
 * Represents a client-side failure as a category plus a reason, and converts it into a
 * RecaptchaStatusException through toStatus. Each instance builds its own category-to-status map
 * in the constructor. toStatus checks two reasons first, then looks up the category, and falls
 * back to INTERNAL_ERROR. ERROR_MAP holds one prebuilt, shared instance per ErrorType.
 */
package unnamed;

import java.util.Map;

/**
 * Pairs a category with a reason; toStatus turns the pair into a RecaptchaStatusException for callers.
 */
public final class ClientException extends Exception {
    public final ErrorCategory category;
    public final ErrorReason reason;
    public final String message;
    /**
     * Keys are the ErrorCategory constants themselves, and ErrorCategory keeps Object equality, so
     * a new ErrorCategory(3) would not find the CATEGORY_3 entry.
     */
    private final Map statusByCategory;

    public ClientException(ErrorCategory category, ErrorReason reason) {
        this(category, reason, null);

    }

    public ClientException(ErrorCategory category, ErrorReason reason, String message) {
        // No text is passed to Exception, so getMessage() returns null; the optional text lives
        // only in the message field.
        super();
        this.category = category;
        this.reason = reason;
        this.message = message;
        // Categories 3, 9 and 10 all give NETWORK_ERROR, while 0, 12, 13, 14 and 15 have no entry
        // and reach the INTERNAL_ERROR fallback in toStatus.
        Pair2[] pair2Array = new Pair2[9];
        pair2Array[0] = new Pair2(ErrorCategory.CATEGORY_3, new RecaptchaStatusException(StatusCode.NETWORK_ERROR));
        pair2Array[1] = new Pair2(ErrorCategory.CATEGORY_9, new RecaptchaStatusException(StatusCode.NETWORK_ERROR));
        pair2Array[2] = new Pair2(ErrorCategory.CATEGORY_10, new RecaptchaStatusException(StatusCode.NETWORK_ERROR));
        pair2Array[3] = new Pair2(ErrorCategory.CATEGORY_4, new RecaptchaStatusException(StatusCode.INVALID_SITEKEY));
        pair2Array[4] = new Pair2(ErrorCategory.CATEGORY_5, new RecaptchaStatusException(StatusCode.INVALID_KEYTYPE));
        pair2Array[5] = new Pair2(ErrorCategory.CATEGORY_6, new RecaptchaStatusException(StatusCode.INVALID_PACKAGE_NAME));
        pair2Array[6] = new Pair2(ErrorCategory.CATEGORY_7, new RecaptchaStatusException(StatusCode.INVALID_ACTION));
        pair2Array[7] = new Pair2(ErrorCategory.CATEGORY_1, new RecaptchaStatusException(StatusCode.INTERNAL_ERROR));
        pair2Array[8] = new Pair2(ErrorCategory.CATEGORY_11, new RecaptchaStatusException(StatusCode.INVALID_TIMEOUT));
        this.statusByCategory = CollectionUtils.mapOf(pair2Array);
    }

    // The reason takes precedence for timeouts and missing network; otherwise the category decides.
    public final RecaptchaStatusException toStatus() {
        if (EnumUtils.areEqual(this.reason, ErrorReason.REASON_45)) {
            return new RecaptchaStatusException(StatusCode.INVALID_TIMEOUT);
        }
        if (EnumUtils.areEqual(this.reason, ErrorReason.REASON_81)) {
            return new RecaptchaStatusException(StatusCode.NO_NETWORK_FOUND);
        }
        // The mapped exception is returned as is, so repeated calls on one instance give the same
        // object. Example: category 4 with reason 12 yields INVALID_SITEKEY, but category 4 with
        // REASON_45 yields INVALID_TIMEOUT from the check above.
        RecaptchaStatusException status = (RecaptchaStatusException) this.statusByCategory.get(this.category);
        return status != null ? status : new RecaptchaStatusException(StatusCode.INTERNAL_ERROR);
    }

    /**
     * Every category used here has an entry in statusByCategory and none of these reasons is 45 or
     * 81. So JS_INVALID_ACTION converts to INVALID_ACTION, and both JS_INTERNAL_ERROR and
     * JS_PROGRAM_ERROR convert to INTERNAL_ERROR.
     */
    public static final Map ERROR_MAP = CollectionUtils.mapOf(new Pair2[]{new Pair2(ErrorType.JS_NETWORK_ERROR, new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_11)), new Pair2(ErrorType.JS_INTERNAL_ERROR, new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_9)), new Pair2(ErrorType.JS_INVALID_SITE_KEY, new ClientException(ErrorCategory.CATEGORY_4, ErrorReason.REASON_12)), new Pair2(ErrorType.JS_INVALID_SITE_KEY_TYPE, new ClientException(ErrorCategory.CATEGORY_5, ErrorReason.REASON_13)), new Pair2(ErrorType.JS_THIRD_PARTY_APP_PACKAGE_NAME_NOT_ALLOWED, new ClientException(ErrorCategory.CATEGORY_6, ErrorReason.REASON_14)), new Pair2(ErrorType.JS_INVALID_ACTION, new ClientException(ErrorCategory.CATEGORY_7, ErrorReason.REASON_15)), new Pair2(ErrorType.JS_PROGRAM_ERROR, new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_20))});

}
