/*
 * Envelope2 is a message type wrapping one Handshake reference, which is null in a new instance.
 * Unlike the fixed-state types, it keeps its initialization state in memoizedIsInitialized. The
 * dispatch method a returns that state for operation 0 and overwrites it for any code that has no
 * case. The default instance is built and handed to GeneratedProtoMessage.B in the static block,
 * and the lazily created parser wraps that same instance.
 */
package unnamed;

public final class Envelope2 extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Envelope2 DEFAULT_INSTANCE;
    public Handshake handshake;
    private int bitField0;
    /**
     * Starts at 2, a value that a never writes, so it shows that no state has been stored yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new Envelope2();
        GeneratedProtoMessage.B(Envelope2.class, Envelope2.DEFAULT_INSTANCE);
    }

    private Envelope2() {
        super();
        final ProtoArrayList empty = ProtoArrayList.EMPTY;
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; any other value stores the initialization state.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                // A null o stores 0 and any other o stores 1; for example, a(2, null) stores 0 and
                // returns null.
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 5: {
                return Envelope2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder<>((int[][]) null, (short[][]) null);
            }
            case 3: {
                return new Envelope2();
            }
            case 2: {
                final Object[] array = {"", ""};
                final Envelope2 default_INSTANCE = Envelope2.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Envelope2.PARSER) == null) {
                    synchronized (Envelope2.class) {
                        if ((parser = Envelope2.PARSER) == null) {
                            Envelope2.PARSER = (parser = new DefaultParser(Envelope2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
