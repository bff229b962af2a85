/*
 * Exposes one shared NvlTag constant created once with argument 3.
 */
package unnamed;

public final class NvlTagHolderThree {

    public static final NvlTag TAG = new NvlTag(3);

}
