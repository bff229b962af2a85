/*
 * Protobuf-lite style message with width, height and depth int fields and a presence bitfield,
 * plus a helper that converts dp to pixels. A static block builds the single default instance and
 * registers it with ProtoMessage. Through dispatch the runtime gets that default instance, new
 * instances, a builder, a MessageInfo or the shared parser.
 */
package unnamed;

public final class Dimensions extends ProtoMessage implements Dispatchable {

    private static volatile Parser parser;
    public static final Dimensions defaultInstance;
    public int bitField;

    public int width;

    public int height;

    public int depth;

    /** Pixels of the given density-independent pixels on the context's display. */
    public static float dpToPx(android.content.Context context, float dp) {
        // Multiplies by the display density without rounding; for example, 16 dp at density 2.0
        // gives 32.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    static {
        Dimensions dimensions = new Dimensions();
        defaultInstance = dimensions;
        ProtoMessage.registerDefaultInstance(Dimensions.class, dimensions);
    }

    /**
     * Switches on i - 1. Code 1 returns the byte 1, 3 a MessageInfo, 4 a new instance, 5 a
     * builder, 6 the default instance and 7 the parser. Code 2 and any other code return null.
     */
    @Override
    protected final Object dispatch(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new MessageBuilder<>((short[][]) null, (float[]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser;
                parser = Dimensions.parser;
                // Double-checked locking on the volatile field: only the first caller to find it
                // null inside the lock creates the DefaultParser, and later calls return it
                // without locking.
                if (parser == null) {
                    synchronized (Dimensions.class) {
                        parser = Dimensions.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            Dimensions.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private Dimensions() {
    }
}
