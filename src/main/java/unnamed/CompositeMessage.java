/*
 * Message type whose behavior is dispatched through one integer-coded invokeMethod, in the same
 * shape as the other message classes here. It has a single default instance registered at class
 * load, a schema built from field descriptors, fresh instances, a builder, and a parser created
 * lazily.
 */
package unnamed;

public final class CompositeMessage extends ProtoMessage implements Dispatchable {
    private static volatile MessageParser PARSER;
    public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    public Object payload;
    public int count = 0;

    static {
        ProtoMessage.registerDefault(CompositeMessage.class, DEFAULT_INSTANCE);
    }

    private CompositeMessage() {}

    @Override
    protected final Object invokeMethod(int op, Object arg) {
        // The op code is shifted down by one before dispatch. Op 1 returns the byte 1, op 3 the
        // schema, op 4 a new instance, op 5 a builder, op 6 the default instance and op 7 the
        // parser; op 2 and any other code return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The descriptor array names the four nested message classes this schema refers
                // to, after two string entries.
                Object[] fields = {
                        "",
                        "",
                        OptionalStringMessage.class,
                        PlainMessage.class,
                        NoFieldMessage.class,
                        StringValueMessage.class
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new CompositeMessage();
            case 4:
                return new MessageBuilder<>((int[]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (CompositeMessage.class) {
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
