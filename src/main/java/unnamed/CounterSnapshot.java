/*
 * Defines a message type with two long counters, a private int and two byte strings, answered
 * through one numbered dispatch method. Its default instance is registered when the class loads,
 * and its parser is built once from that instance.
 */
package unnamed;

public final class CounterSnapshot extends ProtoMessage implements Dispatchable
{
    public static final CounterSnapshot DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public long count;
    public long total;
    private int flags;
    public ByteString data;
    public ByteString payload;
    
    static {
        registerDefaultInstance(CounterSnapshot.class, DEFAULT_INSTANCE = new CounterSnapshot());
    }
    
    private CounterSnapshot() {
        // Both byte fields start as the EMPTY constant, while count, total and flags stay 0.
        this.payload = ByteString.EMPTY;
        this.data = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // This type stores no initialized state, so it always reports 1.
                return (byte) 1;
            }
            case 2: {
                // Builds a new MessageInfo on every case 2 request; nothing here caches it. The
                // array holds seven entries, two of them class literals.
                return new MessageInfo(CounterSnapshot.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", EventMessage2.class, "", EmptyMessageA.class });
            }
            case 3: {
                return new CounterSnapshot();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((boolean[][]) null, (float[][]) null);
            }
            case 5: {
                return CounterSnapshot.DEFAULT_INSTANCE;
            }
            case 6: {
                // The field is volatile, so a thread that reads it as non-null also sees the
                // parser fully built.
                Parser parser = CounterSnapshot.parser;
                if (parser == null) {
                    synchronized (CounterSnapshot.class) {
                        parser = CounterSnapshot.parser;
                        if (parser == null) {
                            parser = new DefaultParser(CounterSnapshot.DEFAULT_INSTANCE);
                            CounterSnapshot.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
}
