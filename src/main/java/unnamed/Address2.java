/*
 * Holds a host, port and path and is reached only through dispatch, where an integer op picks a
 * constant byte, the message info, a new instance, a builder, the shared default instance or a
 * parser. The static block sets up the default instance before any of these run.
 */
package unnamed;

public final class Address2 extends ProtoMessage
        implements Dispatchable {
    public static final Address2 DEFAULT_INSTANCE;

    public String host_;
    public int port_;
    public String path_;

    /**
     * port_ is not set here, so it keeps the int default 0.
     */
    private Address2() {
         host_ = "";
         path_ = "";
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
                "",
            });
        }
        case 3:
            return new Address2();
        case 4:
            Object none = null;
            return new MessageBuilder<>((boolean[][]) none, (int[]) none, (byte[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // Reading the volatile field once into p lets the common path skip the lock when the
            // parser already exists.
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Address2.class) {
                    p = PARSER;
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
        Address2 defaultInstance = new Address2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Address2.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
