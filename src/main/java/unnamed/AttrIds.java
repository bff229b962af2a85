package unnamed;

public final class AttrIds {
    /**
     * Styleable attribute ids; indices into a TypedArray follow this order.
     */
    public static final int[] ATTR_IDS = {16842948, 16842987, 16842993, 2130969235, 2130969236, 2130969237, 2130969238,
            2130969239, 2130969429, 2130969819, 2130969893, 2130969914};
}
