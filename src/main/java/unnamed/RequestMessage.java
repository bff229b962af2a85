/*
 * Holds four nested message fields, presence bits, a boolean and two repeated lists, and answers
 * numbered framework requests through dynamicMethod with a layout naming CounterMessage and
 * DeviceRecord as element classes. Both lists start as the shared empty object.
 * ensureEntriesMutable swaps extraEntries for a modifiable copy when it is not already modifiable.
 * The static block registers DEFAULT_INSTANCE, which the parser request wraps once.
 */
package unnamed;

public final class RequestMessage extends ProtoMessage implements Dispatchable {
    public static final RequestMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ConsentStatus metadata;
    public OptionsMessage settings;
    public BatchMessage payload;
    public TimingBatch header;
    public int bitField;
    public ProtoList entries;
    public ProtoList extraEntries;
    public boolean enabled;

    /**
     * entries and extraEntries begin as one shared ByteStrings.EMPTY reference.
     */
    private RequestMessage() {
        ByteStrings emptyList = ByteStrings.EMPTY;
        this.entries = emptyList;
        this.extraEntries = emptyList;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Request 1 yields byte 1, so this message reports initialized whatever its nested fields
        // hold.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", "", "", "", CounterMessage.class, "", DeviceRecord.class, "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new RequestMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((byte[][][]) null, (byte[][][]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // The parser is made once under the class lock and reused by every later
                        // call.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (RequestMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }

                        return parser;
                    }
                }
            }
        }
    }

    /**
     * Only extraEntries is checked; a list that is already modifiable is kept as is, so items
     * added earlier are not lost.
     */
    public final void ensureEntriesMutable() {
        ProtoList list = this.extraEntries;
        if (!list.isModifiable()) {
            this.extraEntries = ProtoMessage.mutableCopy(list);
        }

    }

    static {
        DEFAULT_INSTANCE = new RequestMessage();
        ProtoMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }
}
