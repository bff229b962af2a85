/*
 * Declares a message carrying many public strings, counters and flags plus references to nested
 * messages such as FlagsMessage, LabelMessage3, DocumentMessage and TokenMessage2. Its default
 * instance is registered at class load. The dispatch method answers by index with a new instance,
 * message info, a builder, the shared default or a parser that is built lazily and kept.
 */
package unnamed;

public final class ItemMessage4 extends ProtoMessage implements Dispatchable {

    public static final ItemMessage4 defaultInstance = new ItemMessage4();
    private static volatile Parser parser;
    /**
     * Nested message fields such as this one start null; only the strings, which start empty, and
     * the list have initializers.
     */
    public Span stats;
    public NamedLabel2 kind;
    public String name = "";
    public String label = "";
    public String owner = "";
    public String source = "";
    public String path = "";
    public String region = "";
    public String host = "";
    public String note = "";
    public int count;
    public LabelMessage3 group;
    public FlagsMessage extra;
    public boolean flagged;
    public int level;
    public boolean done;
    public DocumentMessage detail;
    public TokenMessage2 cache;
    /**
     * Unlike the private bitField in the other message classes here, this one is public, so
     * outside code can read or change it directly.
     */
    public int bitField;
    public long timestamp;
    public int index;
    /**
     * Every new instance starts with this same ByteStrings.EMPTY object until the field is
     * replaced.
     */
    public ProtoList tags = ByteStrings.EMPTY;
    public NamedSpan limits;

    private ItemMessage4() {
    }

    static {
        ProtoMessage.registerDefaultInstance(ItemMessage4.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new ItemMessage4();
            case 3:
                // The array references NamedLabel2, FeatureCheck.CHECK_13 and
                // FeatureCheck.CHECK_15 among its entries and is rebuilt on each call.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", NamedLabel2.class, "", "", "", "", "", "", "", FeatureCheck.CHECK_13, "", "", "", "", "", "", "", FeatureCheck.CHECK_15, "", "", "", "", ""});
            case 6:
                return defaultInstance;
            case 5:
                // The casts on null only decide which two-argument MessageBuilder constructor
                // runs.
                return new MessageBuilder<>((boolean[]) null, (short[][]) null);
            case 7: {
                // The volatile field plus a re-check under the class lock means exactly one
                // DefaultParser is created, even when several threads ask at once.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (ItemMessage4.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new DefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            }
        }
        // Indices without a case fall through to null.
        return null;
    }
}
