/*
 * Holds a version number, a methods value and a paired valueCase and value slot, answering
 * integer-coded requests through dispatch. The message info for op 3 lists seven message classes,
 * among them TransferStats, Heartbeat, Handshake2, Logout and Flush; the static block registers
 * the default instance that dispatch returns and the parser wraps.
 */
package unnamed;

public final class ServiceDescriptor extends ProtoMessage
        implements Dispatchable {
    public static final ServiceDescriptor DEFAULT_INSTANCE;

    public int version_;
    /**
     * The constructor sets only version_, so methods_, value and valueCase start as null, null and
     * 0.
     */
    public Object methods_;
    public int valueCase;
    public Object value;

    private ServiceDescriptor() {
         version_ = 0;
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        switch (op - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
        {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "",
                "",
                TransferStats.class,
                Heartbeat.class,
                Handshake2.class,
                ControlMessage.class,
                Logout.class,
                ControlEvent.class,
                Flush.class,
            });
        }
        case 3:
            return new ServiceDescriptor();
        case 4:
            Object none = null;
            // The casts only choose a constructor overload; both arguments are null.
            return new MessageBuilder<>((byte[][][]) none, (short[][][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (ServiceDescriptor.class) {
                    p = PARSER;
                    if (p == null) {
                        // The second null test under the lock keeps two racing threads from each
                        // creating a parser.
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
        ServiceDescriptor defaultInstance = new ServiceDescriptor();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ServiceDescriptor.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
