/*
 * Holds three long fields (startTime, endTime, duration), int type, status and code, a boolean, a
 * label that starts empty, a nested Metadata2 and bitField0. The dispatch method returns straight
 * from each branch: a byte for method 1, schema info for 3, a new instance for 4, a builder for 5,
 * the default instance for 6 and a shared parser for 7.
 */
package unnamed;

public final class ServerConfig2 extends GeneratedMessage<ServerConfig2, Builder> implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final ServerConfig2 DEFAULT_INSTANCE = new ServerConfig2();
    public long duration;
    public long endTime;
    public Metadata2 metadata;
    public long startTime;
    public int bitField0;
    public int type;
    public int status;
    public int code;
    public boolean enabled;
    public String label = "";

    static {
        GeneratedMessage.registerDefaultInstance(ServerConfig2.class, DEFAULT_INSTANCE);
    }

    private ServerConfig2() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                return null;
                            }
                            // The parser is created lazily under the class lock, with a re-check
                            // so that racing first calls still end up sharing one parser.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ServerConfig2.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(ServerConfig2.DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return ServerConfig2.DEFAULT_INSTANCE;
                    }
                    return new Builder<>((short[]) null, (byte[]) null);
                }
                return new ServerConfig2();
            }
            // The twelve-element object array mixes strings with Filters.filter15 and
            // Filters.filter14, and it goes to RawMessageInfo with the default instance.
            Object[] objects = {"", "", "", Filters.filter15, "", "", Filters.filter14, "", "", "", "", ""};
            return new RawMessageInfo(ServerConfig2.DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
