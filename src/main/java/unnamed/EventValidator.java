/*
 * Validates enum field numbers for the message runtime. Each instance carries a selector fixed at
 * construction, and isValid sends the number to the lookup that selector picks. Those lookups are
 * either forNumber methods, where null means unknown, or code helpers, where zero means unknown.
 * Twenty-one instances with selectors 0 to 20 are created once in the static block and exposed as
 * constants, and ten further names alias InfoVerifier.ANY.
 */
package unnamed;

public final class EventValidator implements NumberVerifier
{
    // Named by message infos; their number sets are not kept (see InfoVerifier).
    public static final NumberVerifier CLUSTER_CONFIG_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier COUNTERS_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier COUNTER_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier DIMENSIONS_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier ENUM_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier ITEM_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier METRICS_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier SAMPLE_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier SUMMARY_VALIDATOR = InfoVerifier.ANY;
    public static final NumberVerifier TOGGLES_VALIDATOR = InfoVerifier.ANY;
    /**
     * Each VALIDATOR_k holds the instance with selector k, for k from 2 to 20.
     */
    public static final NumberVerifier VALIDATOR_13;
    public static final NumberVerifier VALIDATOR_14;
    public static final NumberVerifier VALIDATOR_15;
    public static final NumberVerifier VALIDATOR_16;
    public static final NumberVerifier VALIDATOR_17;
    public static final NumberVerifier VALIDATOR_18;
    public static final NumberVerifier VALIDATOR_19;
    public static final NumberVerifier VALIDATOR_2;
    public static final NumberVerifier VALIDATOR_20;
    public static final NumberVerifier VALIDATOR_3;
    public static final NumberVerifier VALIDATOR_4;
    public static final NumberVerifier VALIDATOR_5;
    public static final NumberVerifier VALIDATOR_6;
    public static final NumberVerifier VALIDATOR_7;
    public static final NumberVerifier VALIDATOR_8;
    public static final NumberVerifier VALIDATOR_9;
    /**
     * Selector 0 accepts the numbers AccessibilityEventType.forNumber knows, 0 to 14;
     * package-private, unlike most of these fields.
     */
    static final NumberVerifier EVENT_TYPE_VALIDATOR;
    /**
     * Selector 1 accepts 0 to 23, the WidgetType numbers; also package-private.
     */
    static final NumberVerifier WIDGET_TYPE_VALIDATOR;
    public static final NumberVerifier VALIDATOR_11;
    public static final NumberVerifier VALIDATOR_10;
    public static final NumberVerifier VALIDATOR_12;
    /**
     * Chooses the isValid branch; final, so an instance's behaviour never changes after
     * construction.
     */
    private final int selector;
    
    static {
        // Created from 20 down to 0; the order has no effect because each constructor call only
        // stores its selector.
        VALIDATOR_20 = new EventValidator(20);
        VALIDATOR_19 = new EventValidator(19);
        VALIDATOR_18 = new EventValidator(18);
        VALIDATOR_17 = new EventValidator(17);
        VALIDATOR_16 = new EventValidator(16);
        VALIDATOR_15 = new EventValidator(15);
        VALIDATOR_14 = new EventValidator(14);
        VALIDATOR_13 = new EventValidator(13);
        VALIDATOR_12 = new EventValidator(12);
        VALIDATOR_11 = new EventValidator(11);
        VALIDATOR_10 = new EventValidator(10);
        VALIDATOR_9 = new EventValidator(9);
        VALIDATOR_8 = new EventValidator(8);
        VALIDATOR_7 = new EventValidator(7);
        VALIDATOR_6 = new EventValidator(6);
        VALIDATOR_5 = new EventValidator(5);
        VALIDATOR_4 = new EventValidator(4);
        VALIDATOR_3 = new EventValidator(3);
        VALIDATOR_2 = new EventValidator(2);
        WIDGET_TYPE_VALIDATOR = new EventValidator(1);
        EVENT_TYPE_VALIDATOR = new EventValidator(0);
    }
    
    /**
     * Private, so the static block makes the only instances.
     */
    private EventValidator(final int selector) {
        this.selector = selector;
    }
    
    // Checks the number against the enum chosen by this validator's selector.
    @Override
    public final boolean isValid(final int n) {
        // Several selectors share a lookup and so accept the same numbers: 10, 15 and 18 use
        // codeForSlot10; 8 and 14 use codeForSlot8; 2, 7 and 11 use codeForSlot2; 3 and 6 use
        // EnumCodes.codeForSlot3.
        switch (this.selector) {
            default: {
                // Selector 20 lands here, as would any selector without a case; a zero code counts
                // as invalid.
                return EnumUtils.codeForSlot20(n) != 0;
            }
            case 19: {
                // Here and for selectors 17, 13 and 9, a null from forNumber counts as invalid.
                return SlotNineteenType.forNumber(n) != null;
            }
            case 18: {
                return EnumUtils.codeForSlot10(n) != 0;
            }
            case 17: {
                return ConsentState.forNumber(n) != null;
            }
            case 16: {
                return EnumUtils.codeForSlot16(n) != 0;
            }
            case 15: {
                return EnumUtils.codeForSlot10(n) != 0;
            }
            case 14: {
                return EnumUtils.codeForSlot8(n) != 0;
            }
            case 13: {
                return SlotThirteenType.forNumber(n) != null;
            }
            case 12: {
                // Selector 12 uses EnumCodes rather than EnumUtils.
                return EnumCodes.codeForSlot12(n) != 0;
            }
            case 11: {
                return EnumUtils.codeForSlot2(n) != 0;
            }
            case 10: {
                return EnumUtils.codeForSlot10(n) != 0;
            }
            case 9: {
                return SlotNineType.forNumber(n) != null;
            }
            case 8: {
                return EnumUtils.codeForSlot8(n) != 0;
            }
            case 7: {
                return EnumUtils.codeForSlot2(n) != 0;
            }
            case 6: {
                return EnumCodes.codeForSlot3(n) != 0;
            }
            case 5: {
                return EnumUtils.codeForSlot5(n) != 0;
            }
            case 4: {
                // Selector 4 uses no enum lookup and accepts exactly 0 through 22, so 22 passes
                // while 23 or -1 falls through to false.
                Label_0370: {
                    switch (n) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22: {
                            // Jumps past the return false to the return true below.
                            break Label_0370;
                        }
                    }
                    return false;
                }
                return true;
            }
            case 3: {
                return EnumCodes.codeForSlot3(n) != 0;
            }
            case 2: {
                return EnumUtils.codeForSlot2(n) != 0;
            }
            case 1: {
                WidgetType widgetType;
                // Mirrors WidgetType's numbering by hand because WidgetType has no forNumber. The
                // constant is built only to test it for null, so a new WidgetType constant also
                // needs a case here. For example, 17 yields SCROLL_VIEW and passes, while 24
                // yields null and fails.
                switch (n) {
                    case 23: {
                        widgetType = WidgetType.VIEW_SWITCHER;
                        break;
                    }
                    case 22: {
                        widgetType = WidgetType.TEXT_VIEW;
                        break;
                    }
                    case 21: {
                        widgetType = WidgetType.TAB_WIDGET;
                        break;
                    }
                    case 20: {
                        widgetType = WidgetType.TAB_HOST;
                        break;
                    }
                    case 19: {
                        widgetType = WidgetType.SWITCH;
                        break;
                    }
                    case 18: {
                        widgetType = WidgetType.SPINNER;
                        break;
                    }
                    case 17: {
                        widgetType = WidgetType.SCROLL_VIEW;
                        break;
                    }
                    case 16: {
                        widgetType = WidgetType.RELATIVE_LAYOUT;
                        break;
                    }
                    case 15: {
                        widgetType = WidgetType.PROGRESS_BAR;
                        break;
                    }
                    case 14: {
                        widgetType = WidgetType.MULTI_AUTO_COMPLETE_TEXT_VIEW;
                        break;
                    }
                    case 13: {
                        widgetType = WidgetType.LIST_VIEW;
                        break;
                    }
                    case 12: {
                        widgetType = WidgetType.LINEAR_LAYOUT;
                        break;
                    }
                    case 11: {
                        widgetType = WidgetType.IMAGE_VIEW;
                        break;
                    }
                    case 10: {
                        widgetType = WidgetType.IMAGE_BUTTON;
                        break;
                    }
                    case 9: {
                        widgetType = WidgetType.HORIZONTAL_SCROLL_VIEW;
                        break;
                    }
                    case 8: {
                        widgetType = WidgetType.FRAME_LAYOUT;
                        break;
                    }
                    case 7: {
                        widgetType = WidgetType.EDIT_TEXT;
                        break;
                    }
                    case 6: {
                        widgetType = WidgetType.CHECKED_TEXT_VIEW;
                        break;
                    }
                    case 5: {
                        widgetType = WidgetType.CHECK_BOX;
                        break;
                    }
                    case 4: {
                        widgetType = WidgetType.BUTTON;
                        break;
                    }
                    case 3: {
                        widgetType = WidgetType.WEB_VIEW;
                        break;
                    }
                    case 2: {
                        widgetType = WidgetType.VIEW;
                        break;
                    }
                    case 1: {
                        widgetType = WidgetType.APP_WIDGET_HOST_VIEW;
                        break;
                    }
                    case 0: {
                        widgetType = WidgetType.CUSTOM;
                        break;
                    }
                    default: {
                        widgetType = null;
                        break;
                    }
                }
                return widgetType != null;
            }
            case 0: {
                // Delegates to AccessibilityEventType.forNumber: 14 passes and 15 fails.
                return AccessibilityEventType.forNumber(n) != null;
            }
        }
    }
}
