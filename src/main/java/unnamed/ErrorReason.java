/*
 * Defines immutable reason values, each an int code, as shared constants. Coded reasons run from 0
 * to 96 with gaps, and the WebView, safe browsing, cache and generation reasons take 300 to 330 in
 * order. The last two fields are aliases that return existing instances rather than new codes.
 * Like ErrorCategory, the class keeps Object equality, so two instances with one code are distinct
 * objects.
 */
package unnamed;

public final class ErrorReason {
    /**
     * Nothing in this class checks the code for range or uniqueness, so a new constant must pick
     * an unused code by hand.
     */
    public final int code;

    /**
     * Every call creates a distinct object, even when its code matches a constant below.
     */
    public ErrorReason(int i) {
        this.code = i;
    }

    public static final ErrorReason REASON_0 = new ErrorReason(0);

    /**
     * Codes 1 to 7 have no constant; the numbering jumps from 0 to 8.
     */
    public static final ErrorReason REASON_8 = new ErrorReason(8);

    /**
     * Reasons 9, 11, 12, 13, 14, 15 and 20 are the ones ClientException's ERROR_MAP pairs with its
     * seven error types.
     */
    public static final ErrorReason REASON_9 = new ErrorReason(9);

    public static final ErrorReason REASON_11 = new ErrorReason(11);

    public static final ErrorReason REASON_12 = new ErrorReason(12);

    public static final ErrorReason REASON_13 = new ErrorReason(13);

    public static final ErrorReason REASON_14 = new ErrorReason(14);

    public static final ErrorReason REASON_15 = new ErrorReason(15);

    /**
     * Codes 16, 18 and 19 have no constant.
     */
    public static final ErrorReason REASON_17 = new ErrorReason(17);

    public static final ErrorReason REASON_20 = new ErrorReason(20);

    public static final ErrorReason REASON_21 = new ErrorReason(21);

    public static final ErrorReason REASON_22 = new ErrorReason(22);

    public static final ErrorReason REASON_23 = new ErrorReason(23);

    public static final ErrorReason REASON_24 = new ErrorReason(24);

    public static final ErrorReason REASON_25 = new ErrorReason(25);

    public static final ErrorReason REASON_26 = new ErrorReason(26);

    public static final ErrorReason REASON_27 = new ErrorReason(27);

    public static final ErrorReason REASON_28 = new ErrorReason(28);

    public static final ErrorReason REASON_29 = new ErrorReason(29);

    public static final ErrorReason REASON_30 = new ErrorReason(30);

    public static final ErrorReason REASON_31 = new ErrorReason(31);

    public static final ErrorReason REASON_32 = new ErrorReason(32);

    public static final ErrorReason REASON_33 = new ErrorReason(33);

    public static final ErrorReason REASON_34 = new ErrorReason(34);

    public static final ErrorReason REASON_35 = new ErrorReason(35);

    public static final ErrorReason REASON_36 = new ErrorReason(36);

    public static final ErrorReason REASON_37 = new ErrorReason(37);

    public static final ErrorReason REASON_38 = new ErrorReason(38);

    public static final ErrorReason REASON_39 = new ErrorReason(39);

    public static final ErrorReason REASON_40 = new ErrorReason(40);

    public static final ErrorReason REASON_41 = new ErrorReason(41);

    public static final ErrorReason REASON_42 = new ErrorReason(42);

    public static final ErrorReason REASON_43 = new ErrorReason(43);

    public static final ErrorReason REASON_44 = new ErrorReason(44);

    /**
     * ClientException.toStatus checks this reason before the category and returns INVALID_TIMEOUT
     * when it matches; TIMEOUT_TOO_SHORT below is the same object.
     */
    public static final ErrorReason REASON_45 = new ErrorReason(45);

    /**
     * Code 46 has no constant.
     */
    public static final ErrorReason REASON_47 = new ErrorReason(47);

    public static final ErrorReason REASON_48 = new ErrorReason(48);

    public static final ErrorReason REASON_49 = new ErrorReason(49);

    public static final ErrorReason REASON_50 = new ErrorReason(50);

    public static final ErrorReason REASON_51 = new ErrorReason(51);

    public static final ErrorReason REASON_52 = new ErrorReason(52);

    public static final ErrorReason REASON_53 = new ErrorReason(53);

    public static final ErrorReason REASON_54 = new ErrorReason(54);

    public static final ErrorReason REASON_55 = new ErrorReason(55);

    public static final ErrorReason REASON_56 = new ErrorReason(56);

    public static final ErrorReason REASON_57 = new ErrorReason(57);

    public static final ErrorReason REASON_58 = new ErrorReason(58);

    public static final ErrorReason REASON_59 = new ErrorReason(59);

    public static final ErrorReason REASON_60 = new ErrorReason(60);

    public static final ErrorReason REASON_61 = new ErrorReason(61);

    /**
     * Declared ahead of 64 and 66, while codes 62, 63 and 65 have no constant. Each code is fixed
     * by its argument, so declaration order only matters to aliases that refer back to a field.
     */
    public static final ErrorReason REASON_67 = new ErrorReason(67);

    public static final ErrorReason REASON_64 = new ErrorReason(64);

    public static final ErrorReason REASON_66 = new ErrorReason(66);

    public static final ErrorReason REASON_68 = new ErrorReason(68);

    public static final ErrorReason REASON_69 = new ErrorReason(69);

    public static final ErrorReason REASON_70 = new ErrorReason(70);

    public static final ErrorReason REASON_71 = new ErrorReason(71);

    public static final ErrorReason REASON_72 = new ErrorReason(72);

    public static final ErrorReason REASON_73 = new ErrorReason(73);

    public static final ErrorReason REASON_74 = new ErrorReason(74);

    public static final ErrorReason REASON_75 = new ErrorReason(75);

    public static final ErrorReason REASON_76 = new ErrorReason(76);

    public static final ErrorReason REASON_77 = new ErrorReason(77);

    public static final ErrorReason REASON_78 = new ErrorReason(78);

    public static final ErrorReason REASON_79 = new ErrorReason(79);

    public static final ErrorReason REASON_80 = new ErrorReason(80);

    /**
     * This is the second reason that toStatus checks ahead of the category. It yields
     * NO_NETWORK_FOUND, so a CATEGORY_3 exception with this reason is not reported as
     * NETWORK_ERROR.
     */
    public static final ErrorReason REASON_81 = new ErrorReason(81);

    public static final ErrorReason REASON_82 = new ErrorReason(82);

    public static final ErrorReason REASON_83 = new ErrorReason(83);

    /**
     * Code 84 has no constant, and after 85 the numbering jumps to 89.
     */
    public static final ErrorReason REASON_85 = new ErrorReason(85);

    public static final ErrorReason REASON_89 = new ErrorReason(89);

    public static final ErrorReason REASON_90 = new ErrorReason(90);

    public static final ErrorReason REASON_91 = new ErrorReason(91);

    public static final ErrorReason REASON_92 = new ErrorReason(92);

    public static final ErrorReason REASON_93 = new ErrorReason(93);

    public static final ErrorReason REASON_94 = new ErrorReason(94);

    public static final ErrorReason REASON_95 = new ErrorReason(95);

    /**
     * This is the highest coded reason; the next block starts at 300, leaving 97 to 299 unused.
     */
    public static final ErrorReason REASON_96 = new ErrorReason(96);

    // Reasons of the WebView signal collector, numbered after the coded ones.
    public static final ErrorReason WEBVIEW_AUTHENTICATION = new ErrorReason(300);
    public static final ErrorReason WEBVIEW_BAD_URL = new ErrorReason(301);
    public static final ErrorReason WEBVIEW_CONNECT = new ErrorReason(302);
    public static final ErrorReason WEBVIEW_FAILED_SSL_HANDSHAKE = new ErrorReason(303);
    public static final ErrorReason WEBVIEW_FILE = new ErrorReason(304);
    public static final ErrorReason WEBVIEW_FILE_NOT_FOUND = new ErrorReason(305);
    public static final ErrorReason WEBVIEW_HOST_LOOKUP = new ErrorReason(306);
    public static final ErrorReason WEBVIEW_IO = new ErrorReason(307);
    public static final ErrorReason WEBVIEW_PROXY_AUTHENTICATION = new ErrorReason(308);
    public static final ErrorReason WEBVIEW_REDIRECT_LOOP = new ErrorReason(309);
    public static final ErrorReason WEBVIEW_TIMEOUT = new ErrorReason(310);
    public static final ErrorReason WEBVIEW_TOO_MANY_REQUESTS = new ErrorReason(311);
    public static final ErrorReason WEBVIEW_UNKNOWN = new ErrorReason(312);
    public static final ErrorReason WEBVIEW_UNSUPPORTED_AUTH_SCHEME = new ErrorReason(313);
    public static final ErrorReason WEBVIEW_UNSUPPORTED_SCHEME = new ErrorReason(314);
    public static final ErrorReason WEBVIEW_UNSAFE_RESOURCE = new ErrorReason(315);
    /**
     * The safe browsing reasons continue the same run, from 316 to 320.
     */
    public static final ErrorReason SAFE_BROWSING_MALWARE = new ErrorReason(316);
    public static final ErrorReason SAFE_BROWSING_PHISHING = new ErrorReason(317);
    public static final ErrorReason SAFE_BROWSING_UNKNOWN = new ErrorReason(318);
    public static final ErrorReason SAFE_BROWSING_UNWANTED_SOFTWARE = new ErrorReason(319);
    public static final ErrorReason SAFE_BROWSING_BILLING = new ErrorReason(320);
    /**
     * Differs from REASON_45 in both object and code (321 against 45); the timeout check in
     * toStatus names REASON_45, not this field.
     */
    public static final ErrorReason TIMEOUT = new ErrorReason(321);
    public static final ErrorReason WEBVIEW_SIGNALS_UNAVAILABLE = new ErrorReason(322);
    public static final ErrorReason WEBVIEW_COLLECTION_FAILED = new ErrorReason(323);
    public static final ErrorReason WEBVIEW_NOT_READY = new ErrorReason(324);
    public static final ErrorReason WEBVIEW_EXCEPTION = new ErrorReason(325);
    public static final ErrorReason WEBVIEW_LOAD_FAILED = new ErrorReason(326);
    /**
     * The cache and generation reasons end the run at 330.
     */
    public static final ErrorReason JS_CACHE_READ_FAILED = new ErrorReason(327);
    public static final ErrorReason JS_CACHE_MISS = new ErrorReason(328);
    public static final ErrorReason JS_CACHE_WRITE_FAILED = new ErrorReason(329);
    public static final ErrorReason JS_GENERATION_FAILED = new ErrorReason(330);

    // Names the Java sources use: 15 is the invalid action reason, 45 the too short timeout.
    public static final ErrorReason URL_REJECTED = REASON_15;
    /**
     * Aliases must stay below the fields they name, since Java rejects reading a later static
     * field by simple name in an initializer. Both aliases return the existing objects:
     * URL_REJECTED is the reason ERROR_MAP gives JS_INVALID_ACTION, and TIMEOUT_TOO_SHORT is the
     * very object toStatus checks for INVALID_TIMEOUT.
     */
    public static final ErrorReason TIMEOUT_TOO_SHORT = REASON_45;
}
