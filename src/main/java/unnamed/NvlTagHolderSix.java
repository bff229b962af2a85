/*
 * Exposes one shared NvlTag constant created once with argument 6.
 */
package unnamed;

public final class NvlTagHolderSix {
    public static final NvlTag TAG = new NvlTag(6);
}
