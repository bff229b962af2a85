/*
 * Fieldless message type whose default instance is registered at class load. It answers builder,
 * schema, instance and parser requests through invokeMethod by integer code.
 */
package unnamed;

public final class PlainMessage extends ProtoMessage implements Dispatchable {
    private static volatile MessageParser PARSER;
    public static final PlainMessage DEFAULT_INSTANCE = new PlainMessage();

    static {
        ProtoMessage.registerDefault(PlainMessage.class, DEFAULT_INSTANCE);
    }

    private PlainMessage() {}

    @Override
    protected final Object invokeMethod(int op, Object arg) {
        // Codes 1, 3, 4, 5, 6 and 7 are handled; code 2 and any unlisted code return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PlainMessage();
            case 4:
                return new MessageBuilder<>((boolean[][][]) null, (float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first read skips the lock once the parser exists. The second read, under the
                // lock, stops two threads from each creating a parser.
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (PlainMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}
