/*
 * Protocol-buffer style message holding flags, an epoch-millisecond update time and an override
 * payload. One DEFAULT_INSTANCE is registered with ProtoMessage at class load, and dynamicMethod
 * serves instances, builders and the parser from it.
 */
package unnamed;

public final class PrimesConfig extends ProtoMessage implements Dispatchable {
    private static volatile MessageParser parser;
    public static final PrimesConfig DEFAULT_INSTANCE = new PrimesConfig();
    public int flags_;
    public long lastUpdateTimestampEpochMilli_;
    public ProtoPayload override_;
    /**
     * Starts at 2 and is overwritten with 0 or 1 only by the default branch of dynamicMethod.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage.registerDefaultInstance(PrimesConfig.class, DEFAULT_INSTANCE);
    }

    private PrimesConfig() {
        // read only; override_ is left unset
        PhenotypeConfigurationBuilder emptyList = PhenotypeConfigurationBuilder.emptyProtobufList;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object newMessageInfo;
        // The switch is on method - 1. Method 1 returns the memoized flag, 3 the schema, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser. Method 2 and any unlisted
        // value store 1 for a non-null arg, or 0 otherwise, and return null.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", ""};
                newMessageInfo = new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
                return newMessageInfo;
            case 3:
                return new PrimesConfig();
            case 4:
                return new MessageBuilder<>((int[]) null, (byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser at most once
                // across threads.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (PrimesConfig.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
