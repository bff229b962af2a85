/*
 * Envelope3 holds a meta Entry, a bitField, an untyped payload, an int code and an events list
 * that starts as the shared EMPTY. Its switch-based hook routes method - 1 to the initialized
 * flag, a MessageInfo naming Entry.class and Batch.class, a fresh instance, a builder,
 * DEFAULT_INSTANCE or the lazily built parser. ensureEventsMutable may swap events for a copy.
 */
package unnamed;

public final class Envelope3 extends GeneratedProtoMessage implements Dispatchable {
    public static final Envelope3 DEFAULT_INSTANCE = new Envelope3();
    private static volatile Parser PARSER;
    public Entry meta;
    public int bitField;
    public Object payload;
    public int code;
    public ProtoList events;
    private byte initialized;

    static {
        GeneratedProtoMessage.B(Envelope3.class, DEFAULT_INSTANCE);
    }

    {
        // The initializer block sets initialized to 2 and events to the EMPTY object shared by
        // every new instance.
        this.initialized = 2;
        this.code = 0;
        this.events = (ProtoArrayList.EMPTY);
    }

    private Envelope3() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return initialized;
            default:
                // The default case covers method 2 and every unmatched value. A null arg stores 0,
                // otherwise 1; for example, a(2, null) sets the flag to 0.
                this.initialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Seven entries: five empty strings, then Entry.class and Batch.class, in that
                // order.
                Object[] objects = new Object[]{"", "", "", "", "", Entry.class, Batch.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Envelope3();
            case 4:
                return new MessageBuilder<>((short[]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once, guarded by a volatile read outside and a
                // re-read inside the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    // Replaces the list with a modifiable copy when it cannot be modified.
    public final void ensureEventsMutable() {
        ProtoList current = this.events;
        // If c() returns true, events is left as it is; only otherwise is mutableCopy(current)
        // stored in its place.
        if (!current.c()) {
            ProtoList copy = mutableCopy(current);
            this.events = (copy);
        }
    }
}
