/*
 * Message type holding a label string and a values_ list. The constructor gives both empty
 * starting values, so the default instance built and registered in the static block never reads as
 * null. dynamicMethod returns to the runtime that default, new instances, builders, a lazily
 * cached parser or the layout array, depending on the operation index.
 */
package unnamed;

public final class TaggedValues extends ProtoMessage implements Dispatchable {

    public static final TaggedValues DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String label_;
    public ProtoList values_;

    static {
        TaggedValues defaultInstance = new TaggedValues();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(TaggedValues.class, defaultInstance);
    }

    private TaggedValues() {
        // Starts on the shared empty list, so code adding values must first replace it with a
        // mutable copy.
        this.values_ = ProtoArrayList.EMPTY;
        this.label_ = "";
    }

    // The operation index selects what to build: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 1 becomes option 0 and returns the init byte. 5 becomes 4 and returns a
        // builder. 2 becomes 1 and yields null.
        int option = methodToInvoke - 1;
        if (option != 0) {
            if (option != 2) {
                if (option != 3) {
                    if (option != 4) {
                        if (option != 5) {
                            if (option != 6) {
                                return null;
                            }
                            Parser cachedParser = TaggedValues.PARSER;
                            if (cachedParser == null) {
                                // Re-checking under the class lock means exactly one parser is
                                // published even when threads race.
                                synchronized (TaggedValues.class) {
                                    cachedParser = TaggedValues.PARSER;
                                    if (cachedParser == null) {
                                        cachedParser = new DefaultParser(TaggedValues.DEFAULT_INSTANCE);
                                        TaggedValues.PARSER = cachedParser;
                                    }
                                }
                            }
                            return cachedParser;
                        }
                        return TaggedValues.DEFAULT_INSTANCE;
                    }
                    // the typed nulls pick this message's builder constructor
                    return new MessageBuilder<>((boolean[]) null, (float[][][]) null);
                }
                return new TaggedValues();
            }
            // Three layout entries go to MessageInfo together with the default instance.
            Object[] fields = {"", "", ""};
            TaggedValues defaultInstance = TaggedValues.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }
}
