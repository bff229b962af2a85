/*
 * Exposes one shared NvlTag constant created once with argument 2.
 */
package unnamed;

public final class NvlTagHolderTwo {

    public static final NvlTag TAG = new NvlTag(2);

}
