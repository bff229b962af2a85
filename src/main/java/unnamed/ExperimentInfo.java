/*
 * Protobuf-lite message holding an experiment id, a treatment, an enabled flag, presence bits and
 * a list of extras. The static initializer creates and registers the one default instance before
 * any other use. dispatch gives the runtime that instance, new instances, a builder, a MessageInfo
 * or a lazily built shared parser.
 */
package unnamed;

public final class ExperimentInfo extends ProtoMessage implements Dispatchable {

    private static volatile Parser parser;
    public static final ExperimentInfo defaultInstance;
    public int bitField;

    /**
     * Starts as the shared empty list, so a new message has no extras and needs no list of its
     * own.
     */
    public ListField extras = EmptyList.EMPTY_LIST;

    public String experimentId;

    public String treatment;

    public boolean enabled;

    static {
        ExperimentInfo experimentInfo = new ExperimentInfo();
        defaultInstance = experimentInfo;
        ProtoMessage.registerDefaultInstance(ExperimentInfo.class, experimentInfo);
    }

    @Override
    protected final Object dispatch(int i, Object arg) {
        // Codes 1 and 3 to 7 are answered; code 2 and all others fall through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ExperimentInfo();
            case 4:
                return new MessageBuilder<>((short[][][]) null, (boolean[]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser;
                parser = ExperimentInfo.parser;
                // The volatile read plus the second check under the class lock ensure only one
                // DefaultParser is ever stored.
                if (parser == null) {
                    synchronized (ExperimentInfo.class) {
                        parser = ExperimentInfo.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            ExperimentInfo.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private ExperimentInfo() {
        ByteString byteString = ByteString.EMPTY;
        // Both strings start empty rather than null, so unset fields read as "".
        this.experimentId = "";
        this.treatment = "";

    }
}
