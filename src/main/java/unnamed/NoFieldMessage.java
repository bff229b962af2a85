/*
 * Message type with no fields, dispatched through the integer-coded invokeMethod. Its schema
 * carries no descriptor array, and one default instance is registered when the class loads.
 */
package unnamed;

public final class NoFieldMessage extends ProtoMessage implements Dispatchable {
    private static volatile MessageParser PARSER;
    public static final NoFieldMessage DEFAULT_INSTANCE = new NoFieldMessage();

    static {
        ProtoMessage.registerDefault(NoFieldMessage.class, DEFAULT_INSTANCE);
    }

    private NoFieldMessage() {}

    @Override
    protected final Object invokeMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NoFieldMessage();
            case 4:
                return new MessageBuilder<>((byte[]) null, (float[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // re-read under the class lock. Only one thread creates the parser, and every
                // later caller gets that same instance.
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (NoFieldMessage.class) {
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
