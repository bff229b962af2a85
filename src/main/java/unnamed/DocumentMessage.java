/*
 * Declares a message holding a name, a path, a revision, a ShapeMessage and three ProtoList
 * fields, with a default instance registered at class load. Its dispatch method answers by index
 * with a new instance, message info, a builder, the shared default or a parser that is built
 * lazily under the class lock.
 */
package unnamed;

public final class DocumentMessage extends ProtoMessage implements Dispatchable {

    public static final DocumentMessage defaultInstance = new DocumentMessage();
    private static volatile Parser parser;
    public String name = "";
    public String path = "";
    public int revision;
    /**
     * This stays null until assigned, because the constructor sets only the three list fields.
     */
    public ShapeMessage shape;
    public ProtoList inputs;
    public ProtoList outputs;
    public ProtoList tags;
    private int bitField;

    private DocumentMessage() {
        // All three lists start as the very same ByteStrings.EMPTY object, so new instances share
        // it until a field is reassigned.
        ByteStrings byteString = ByteStrings.EMPTY;
        this.inputs = byteString;
        this.outputs = byteString;
        this.tags = byteString;
    }

    static {
        ProtoMessage.registerDefaultInstance(DocumentMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new DocumentMessage();
            case 3:
                // The array names NamedLabel2 twice and ConfigMessage2 once and includes
                // FeatureCheck.CHECK_14, which ties this message's info to those types.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", NamedLabel2.class, "", ConfigMessage2.class, "", FeatureCheck.CHECK_14, "", NamedLabel2.class, ""});
            case 6:
                return defaultInstance;
            case 5:
                // The casts on null only pick which MessageBuilder constructor overload is called;
                // both arguments are null.
                return new MessageBuilder<>((float[][][]) null, (int[][]) null);
            case 7: {
                // A first unlocked read skips locking once the parser exists, and the re-read
                // inside the lock makes sure only one DefaultParser is ever stored.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (DocumentMessage.class) {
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
        // Any index the switch does not list returns null.
        return null;
    }
}
