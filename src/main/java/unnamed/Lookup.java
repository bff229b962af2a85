/*
 * Wire numbers come from constant order, so reordering constants or inserting one changes the
 * number of every constant after that point.
 */
package unnamed;

/** What set a fetch off: a change of locale or time zone, the device's start, or an update of the app. */
public enum Lookup {
    LOCALE_CHANGED,
    DEVICE_START,
    TIMEZONE_CHANGED,
    APP_UPDATED,
    /** Number 0 on the wire; the reasons above are numbered 1 on in their order. */
    REGISTRATION_REASON_UNSPECIFIED;

    public int getNumber() {
        // E.g. TIMEZONE_CHANGED has ordinal 2, which gives 3.
        return this == REGISTRATION_REASON_UNSPECIFIED ? 0 : ordinal() + 1;
    }

    /** The reason of this number, or null for an unknown number. */
    public static Lookup forNumber(int value) {
        // Linear scan over values(); forNumber(5) matches nothing and falls through to null.
        for (Lookup reason : values()) {
            if (reason.getNumber() == value) {
                return reason;
            }
        }
        return null;
    }
}
