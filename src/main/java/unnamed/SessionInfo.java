/*
 * Declares a message class for session data: a count, an enabled flag, a session id and a repeated
 * ids list. A default instance is registered with ProtoMessage at load time. dynamicMethod serves
 * the runtime's numbered requests, and its schema carries Defaults.sessionInfoVerifier.
 */
package unnamed;

public final class SessionInfo extends ProtoMessage implements Dispatchable {

    public static final SessionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int count;
    public boolean enabled;
    public String sessionId;
    public ProtoList ids;

    static {
        SessionInfo session = new SessionInfo();
        DEFAULT_INSTANCE = session;
        ProtoMessage.registerDefaultInstance(SessionInfo.class, session);
    }

    /**
     * sessionId starts empty and ids points at the shared ProtoLists.EMPTY, so a fresh message has
     * no ids.
     */
    private SessionInfo() {
        sessionId = "";
        ids = ProtoLists.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request codes are i minus one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser; 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(
                        SessionInfo.DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            Defaults.sessionInfoVerifier,
                            "",
                            "",
                            ""
                        });
            case 3:
                return new SessionInfo();
            case 4:
                return new MessageBuilder((int[][][]) null, (char[][]) null);
            case 5:
                return SessionInfo.DEFAULT_INSTANCE;
        }
        if (i - 1 != 6) {
            return null;

        } else {
            // Double-checked locking on the volatile field means only one DefaultParser is ever
            // stored.
            Parser parser = SessionInfo.PARSER;
            if (parser == null) {
                synchronized (SessionInfo.class) {
                    parser = SessionInfo.PARSER;
                    if(parser == null) {
                        parser = new DefaultParser(SessionInfo.DEFAULT_INSTANCE);
                        SessionInfo.PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
