/*
 * Holds packet, byte and delta values and three descriptive strings, plus a further group of name,
 * value, duration and bitField0 fields, answering integer-coded requests through dispatch. The
 * static block builds and registers the default instance; op 3 wraps it in message info with a
 * six-entry array, and op 7 builds a parser around it on first use.
 */
package unnamed;

public final class TransferStats extends ProtoMessage
        implements Dispatchable {
    public static final TransferStats DEFAULT_INSTANCE;

    public int packets_;
    public long bytes_;
    public long delta_;
    public String name_;
    public String description_;
    public String detail_;
    /**
     * The constructor leaves bitField0, name, stringValue, longValue and duration alone, so they
     * start as 0, null, null, 0 and 0.
     */
    public int bitField0;
    public String name;
    public String stringValue;
    public long longValue;
    public long duration;

    private TransferStats() {
         bytes_ = 0L;
         packets_ = 0;
         // The int literal 0 widens to 0L for this long field.
         delta_ = 0;
         name_ = "";
         description_ = "";
         detail_ = "";
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        switch (op - 1) {
        case 0:
        {
            return (byte) 1;
        }
        case 1:
        {
            return null;
        }
        case 2:
        {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "",
                "",
                "",
                "",
                "",
                "",
            });
        }
        case 3:
            return new TransferStats();
        case 4:
            Object none = null;
            return new MessageBuilder<>((float[][][]) none, (byte[][]) none, (byte[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (TransferStats.class) {
                    p = PARSER;
                    // Created once under the class lock and reused by every later op 7 call.
                    if (p == null) {
                        PARSER = p = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
            }
            return p;
        default:
            break;
        }
        return null;
    }
    static {
        TransferStats defaultInstance = new TransferStats();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(TransferStats.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
