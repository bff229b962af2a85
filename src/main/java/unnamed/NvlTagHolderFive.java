/*
 * Exposes one shared NvlTag constant created once with argument 5.
 */
package unnamed;

public final class NvlTagHolderFive {

    public static final NvlTag TAG = new NvlTag(5);

}
