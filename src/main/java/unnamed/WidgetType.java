/*
 * Lists UI widget kinds with fixed wire numbers 0 to 23 and prints the number from toString. It
 * has no number-to-constant lookup, so EventValidator's selector 1 maps numbers with its own
 * switch.
 */
package unnamed;

public enum WidgetType implements NumberedEnum
{
    CUSTOM(0), 
    APP_WIDGET_HOST_VIEW(1), 
    VIEW(2), 
    WEB_VIEW(3), 
    BUTTON(4), 
    CHECK_BOX(5), 
    CHECKED_TEXT_VIEW(6), 
    EDIT_TEXT(7), 
    FRAME_LAYOUT(8), 
    HORIZONTAL_SCROLL_VIEW(9), 
    IMAGE_BUTTON(10), 
    IMAGE_VIEW(11), 
    LINEAR_LAYOUT(12), 
    LIST_VIEW(13), 
    MULTI_AUTO_COMPLETE_TEXT_VIEW(14), 
    PROGRESS_BAR(15), 
    RELATIVE_LAYOUT(16), 
    SCROLL_VIEW(17), 
    SPINNER(18), 
    SWITCH(19), 
    TAB_HOST(20), 
    TAB_WIDGET(21), 
    TEXT_VIEW(22), 
    VIEW_SWITCHER(23);
    
    /**
     * Fixed per constant; EventValidator's switch depends on these numbers, not on ordinals.
     */
    public final int number;
    
    private WidgetType(final int number) {
        this.number = number;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    @Override
    public final String toString() {
        // For example, BUTTON prints as "4".
        return Integer.toString(this.number);
    }
}
