/*
 * Placements for a notification, each with a fixed integer code that is indexed at class load.
 */
package unnamed;

public enum NotificationPlacement {
    SYSTEM_TRAY(1),
    IN_APP(2);

    public final int code;

    static {
        EnumLookup.index(values());
    }

    NotificationPlacement(int code) {
        this.code = code;
    }
}
