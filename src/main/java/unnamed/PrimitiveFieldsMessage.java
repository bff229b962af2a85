/*
 * A message type with int, long and double fields, all starting at zero. Its default instance is
 * created and registered when the class initializes. For each code, dynamicMethod returns a byte
 * flag, a MessageInfo, a new instance, a builder, the default instance or one shared parser.
 */
package unnamed;

public final class PrimitiveFieldsMessage extends ProtoMessage implements Dispatchable {
    public static final PrimitiveFieldsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int intField;
    public long longField = 0;
    public double doubleField = 0.0d;

    static {
        PrimitiveFieldsMessage primitiveFieldsMessage = new PrimitiveFieldsMessage();
        DEFAULT_INSTANCE = primitiveFieldsMessage;
        ProtoMessage.registerDefaultInstance(PrimitiveFieldsMessage.class, primitiveFieldsMessage);
    }

    private PrimitiveFieldsMessage() {
    }

    // Dispatches on the requested operation kind (offset by one).
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Traced: i = 1 gives 0 and returns the byte 1; i = 5 gives 4 and returns a builder; i = 8
        // gives 7, matches nothing and returns null.
        int intValue = i - 1;
        if (intValue != 0) {
            if (intValue != 2) {
                if (intValue != 3) {
                    if (intValue != 4) {
                        if (intValue != 5) {
                            if (intValue != 6) {
                                return null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                // Locking on the class and reading PARSER again inside the lock
                                // keeps it to a single DefaultParser, even when threads race on
                                // first use.
                                synchronized (PrimitiveFieldsMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>((char[][][]) null, (float[][][]) null);
                }
                return new PrimitiveFieldsMessage();
            }
            // This descriptor array holds no class reference.
            Object[] objArr = {"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
