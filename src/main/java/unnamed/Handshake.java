/*
 * Handshake is a message type holding one Version header, which is null in a new instance. It
 * reports a fixed initialization state of 1 rather than storing one. Its dispatch method a serves
 * schema, instance, builder, default-instance and parser requests against the single default
 * instance that the static block builds and passes to GeneratedProtoMessage.B.
 */
package unnamed;

public final class Handshake extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Handshake DEFAULT_INSTANCE;
    public Version header;
    private int bitField0;

    static {
        DEFAULT_INSTANCE = new Handshake();
        GeneratedProtoMessage.B(Handshake.class, Handshake.DEFAULT_INSTANCE);
    }

    private Handshake() {
        super();
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Every Handshake reports 1 here whatever its header holds, because no state is
                // stored or checked.
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 5: {
                return Handshake.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder<>((char[][]) null, (int[]) null);
            }
            case 3: {
                return new Handshake();
            }
            case 2: {
                final Object[] array = {
                        "",
                        ""
                };
                final Handshake default_INSTANCE = Handshake.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Handshake.PARSER) == null) {
                    synchronized (Handshake.class) {
                        if ((parser = Handshake.PARSER) == null) {
                            // Re-reading PARSER inside the lock means two threads that both saw
                            // null still create only one DefaultParser.
                            Handshake.PARSER = (parser = new DefaultParser(Handshake.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
