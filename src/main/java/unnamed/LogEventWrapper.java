/*
 * Protobuf-lite message that wraps an EventDetails source, a title and a list of items, plus
 * presence bits. The static block creates and registers the default instance. dispatch gives the
 * runtime that instance, new instances, a builder, a MessageInfo or a parser created once and then
 * shared.
 */
package unnamed;

public final class LogEventWrapper extends ProtoMessage implements Dispatchable {

    private static volatile Parser parser;
    public static final LogEventWrapper defaultInstance;
    public int bitField;

    /**
     * Null until set; the constructor leaves it unset.
     */
    public EventDetails source;

    public String title = "";

    /**
     * Assigned the shared empty list in the constructor, so a new wrapper has no items.
     */
    public ListField items;

    static {
        LogEventWrapper logEventWrapper = new LogEventWrapper();
        defaultInstance = logEventWrapper;
        ProtoMessage.registerDefaultInstance(LogEventWrapper.class, logEventWrapper);

    }

    @Override
    protected final Object dispatch(int i, Object arg) {
        // Switches on i - 1. Codes 1, 3, 4, 5, 6 and 7 each have a case, and any other code
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ExperimentInfo.class});
            case 3:
                return new LogEventWrapper();
            case 4:
                return new MessageBuilder<>((boolean[][]) null, (boolean[][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser;
                parser = LogEventWrapper.parser;
                // The volatile read avoids locking once the parser exists; the check inside the
                // synchronized block keeps two racing threads from each storing a parser.
                if (parser == null) {
                    synchronized (LogEventWrapper.class) {
                        parser = LogEventWrapper.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            LogEventWrapper.parser = parser;
                        }
                    }

                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * Private, so only the static block and dispatch create instances.
     */
    private LogEventWrapper() {

        ByteString byteString = ByteString.EMPTY;
        this.items = EmptyList.EMPTY_LIST;


    }
}
