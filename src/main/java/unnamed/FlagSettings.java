/*
 * Protobuf-lite message with two flags, a name, a value and presence bits. A registered default
 * instance is created in the static block, and dispatch serves the runtime's numbered requests,
 * including a lazily built shared parser.
 */
package unnamed;

public final class FlagSettings extends ProtoMessage implements Dispatchable {

    private static volatile Parser parser;
    public static final FlagSettings defaultInstance;
    public int bitField;

    public boolean active;

    /**
     * Name and value default to empty strings, so reading an unset field never yields null.
     */
    public String name = "";

    public String value = "";

    public boolean verbose;

    static {
        FlagSettings flagSettings = new FlagSettings();
        defaultInstance = flagSettings;
        ProtoMessage.registerDefaultInstance(FlagSettings.class, flagSettings);
    }

    @Override
    protected final Object dispatch(int i, Object arg) {
        // The switch is on i - 1, so request code 1 lands in case 0 and returns the byte 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new FlagSettings();
            case 4:
                return new MessageBuilder<>((int[]) null, (short[][]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser;
                parser = FlagSettings.parser;
                // The first request creates the parser under the class lock; later requests reuse
                // the same one.
                if (parser == null) {
                    synchronized (FlagSettings.class) {
                        parser = FlagSettings.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            FlagSettings.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * Private, so instances come only from the static block and from dispatch.
     */
    private FlagSettings() {

    }
}
