/*
 * Defines accessibility event kinds, each bound to a fixed wire number, and converts between
 * numbers and constants for numbered enum fields. forNumber is the reverse lookup that
 * EventValidator's selector 0 uses to accept or reject a number, and toString prints the number
 * rather than the constant name.
 */
package unnamed;

public enum AccessibilityEventType implements NumberedEnum
{
    UNSET(0), 
    TYPE_NOTIFICATION_STATE_CHANGED(1), 
    TYPE_VIEW_CLICKED(2), 
    TYPE_VIEW_FOCUSED(3), 
    TYPE_VIEW_LONG_CLICKED(4), 
    TYPE_VIEW_SCROLLED(5), 
    TYPE_VIEW_SELECTED(6), 
    TYPE_VIEW_TEXT_CHANGED(7), 
    TYPE_VIEW_TEXT_SELECTION_CHANGED(8), 
    TYPE_WINDOW_CONTENT_CHANGED(9), 
    TYPE_ANNOUNCEMENT(10), 
    TYPE_WINDOW_STATE_CHANGED(11), 
    TYPE_WINDOWS_CHANGED(12), 
    TYPE_VIEW_TEXT_TRAVERSED_AT_MOVEMENT_GRANULARITY(13), 
    TYPE_CLIPBOARD_CONTENT_CHANGED(14);
    
    /**
     * Set once by the constructor; the constants use 0 through 14 with no gaps or repeats.
     */
    public final int number;
    
    private AccessibilityEventType(final int number) {
        this.number = number;
    }
    
    /**
     * Uses an explicit switch instead of an ordinal index, so reordering the constants never
     * shifts the mapping; a new constant needs its own case here as well.
     */
    public static AccessibilityEventType forNumber(final int n) {
        switch (n) {
            default: {
                // Any number outside 0..14, negatives included, yields null rather than throwing.
                return null;
            }
            case 14: {
                return AccessibilityEventType.TYPE_CLIPBOARD_CONTENT_CHANGED;
            }
            case 13: {
                return AccessibilityEventType.TYPE_VIEW_TEXT_TRAVERSED_AT_MOVEMENT_GRANULARITY;
            }
            case 12: {
                return AccessibilityEventType.TYPE_WINDOWS_CHANGED;
            }
            case 11: {
                return AccessibilityEventType.TYPE_WINDOW_STATE_CHANGED;
            }
            case 10: {
                return AccessibilityEventType.TYPE_ANNOUNCEMENT;
            }
            case 9: {
                return AccessibilityEventType.TYPE_WINDOW_CONTENT_CHANGED;
            }
            case 8: {
                return AccessibilityEventType.TYPE_VIEW_TEXT_SELECTION_CHANGED;
            }
            case 7: {
                return AccessibilityEventType.TYPE_VIEW_TEXT_CHANGED;
            }
            case 6: {
                return AccessibilityEventType.TYPE_VIEW_SELECTED;
            }
            case 5: {
                return AccessibilityEventType.TYPE_VIEW_SCROLLED;
            }
            case 4: {
                return AccessibilityEventType.TYPE_VIEW_LONG_CLICKED;
            }
            case 3: {
                return AccessibilityEventType.TYPE_VIEW_FOCUSED;
            }
            case 2: {
                return AccessibilityEventType.TYPE_VIEW_CLICKED;
            }
            case 1: {
                return AccessibilityEventType.TYPE_NOTIFICATION_STATE_CHANGED;
            }
            case 0: {
                return AccessibilityEventType.UNSET;
            }
        }
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    @Override
    public final String toString() {
        // Logs and string concatenation show the number, so TYPE_VIEW_CLICKED prints as "2".
        return Integer.toString(this.number);
    }
}
