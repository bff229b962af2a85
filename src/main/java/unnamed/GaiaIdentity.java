/*
 * A protobuf-style message with a flags bitfield, a name and a type, whose shared default instance
 * is registered with ProtoMessage when the class loads. dispatch answers the runtime's numbered
 * requests, each returning the initialization flag, the layout, a new instance, a builder, the
 * default instance or a lazily built parser. GaiaTypeResolver reads type, flags and name to choose
 * an identity.
 */
package unnamed;

public final class GaiaIdentity extends ProtoMessage implements Dispatchable {
    public static final GaiaIdentity DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int flags;
    public String name = "";
    public int type;

    static {
        GaiaIdentity gaiaIdentity = new GaiaIdentity();
        DEFAULT_INSTANCE = gaiaIdentity;
        ProtoMessage.registerDefaultInstance(GaiaIdentity.class, gaiaIdentity);
    }

    private GaiaIdentity() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // The request number is shifted by one: 1 gives byte 1, 3 the layout, 4 a new instance, 5
        // a builder, 6 the default, 7 the parser, and any other number gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 == 2) {
            return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Defaults.SCHEMA_ENTRY});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new MessageBuilder<>((char[]) null, (boolean[]) null, (byte[]) null);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            MessageParser parser2 = parser;
            // Double-checked locking on the volatile field, with a recheck inside the lock,
            // creates a single DefaultParser even when callers race.
            if (parser2 == null) {
                synchronized (GaiaIdentity.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new DefaultParser(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
            }
            return parser2;
        } else {
            return new GaiaIdentity();
        }
    }
}
