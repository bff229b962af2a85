/*
 * Declares a message class for a screen event: a count, internal, first and foreground flags, an
 * embedded AppInfo2 and a screen class name. A default instance is built at class load and
 * registered with ProtoMessage. dynamicMethod answers the runtime's numbered requests and creates
 * the shared parser lazily.
 */
package unnamed;

public final class ScreenEvent extends ProtoMessage implements Dispatchable {

    public static final ScreenEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int count;
    public boolean internal;
    public boolean first;
    public boolean foreground;
    public AppInfo2 appInfo;
    public String screenClass;

    static {
        ScreenEvent defaultScreenEvent = new ScreenEvent();
        DEFAULT_INSTANCE = defaultScreenEvent;
        ProtoMessage.registerDefaultInstance(ScreenEvent.class, defaultScreenEvent);
    }

    /**
     * Only screenClass needs a starting value; the number and flags take Java's defaults of 0 and
     * false, and appInfo stays null until set.
     */
    private ScreenEvent() {
        screenClass = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i minus one selects the request: 1 returns byte 1, 3 the schema, 4 a new event, 5 a
        // builder, 6 the default instance and 7 the parser; 2 or any unknown code returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(
                        ScreenEvent.DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        });
            case 3:
                return new ScreenEvent();
            case 4:
                return new MessageBuilder((short[][]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        if (i - 1 != 6) {
            return null;

        } else {
            // After the first creation no lock is taken, and the re-read under the lock keeps
            // racing callers from building separate parsers.
            Parser parser = ScreenEvent.PARSER;
            if (parser == null) {
                synchronized (ScreenEvent.class) {
                    parser = ScreenEvent.PARSER;
                    if(parser == null) {
                        parser = new DefaultParser(ScreenEvent.DEFAULT_INSTANCE);
                        ScreenEvent.PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
