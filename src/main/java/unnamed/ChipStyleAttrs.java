package unnamed;

/**
 * Index order matters: the placeholder factory reads indices 2, 4, 8, 9, 10 and 11 from this
 * array.
 */
public final class ChipStyleAttrs {
    public static final int[] CHIP_ATTR_IDS = {2130968578, 2130968579, 2130968580, 2130968615, 2130968722, 2130968773, 2130969166,
            2130969171, 2130969331, 2130969332, 2130969346, 2130969365, 2130969502, 2130969782, 2130969783, 2130969916,
            2130969939, 2130969940, 2130969941};
}
