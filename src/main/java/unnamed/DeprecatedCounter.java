/*
 * Defines a deprecated message type holding an int, a long and a byte string, answered through one
 * numbered dispatch method. It registers its default instance when the class loads and builds its
 * parser lazily from that instance.
 */
package unnamed;

/**
 * Only makes compilers warn where other code uses the type; behavior is unchanged.
 */
@Deprecated
public final class DeprecatedCounter extends ProtoMessage implements Dispatchable
{
    public static final DeprecatedCounter DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public long count;
    public ByteString data;
    
    static {
        // The final field is assigned inside the call's argument, so it is already set when
        // registration receives the object.
        registerDefaultInstance(DeprecatedCounter.class, DEFAULT_INSTANCE = new DeprecatedCounter());
    }
    
    private DeprecatedCounter() {
        this.data = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // A fixed 1, because the class keeps no initialized byte of its own.
                return (byte) 1;
            }
            case 2: {
                return new MessageInfo(DeprecatedCounter.DEFAULT_INSTANCE, "", new Object[] { "", "", "", EventMessage2.class });
            }
            case 3: {
                return new DeprecatedCounter();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((byte[]) null, (int[][][]) null);
            }
            case 5: {
                return DeprecatedCounter.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DeprecatedCounter.parser;
                if (parser == null) {
                    synchronized (DeprecatedCounter.class) {
                        parser = DeprecatedCounter.parser;
                        if (parser == null) {
                            parser = new DefaultParser(DeprecatedCounter.DEFAULT_INSTANCE);
                            DeprecatedCounter.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Unmatched requests, such as n of 2, return null.
                return null;
            }
        }
    }
}
