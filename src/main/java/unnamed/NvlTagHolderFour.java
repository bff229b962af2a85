/*
 * Exposes one shared NvlTag constant created once with argument 4.
 */
package unnamed;

public final class NvlTagHolderFour {

    public static final NvlTag TAG = new NvlTag(4);

}
