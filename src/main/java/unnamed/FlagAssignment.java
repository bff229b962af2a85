/*
 * Message type pairing a name with a payload, a source string, a version number and a tags_ map.
 * The field initializers run inside the private constructor, so the default instance created in
 * the static block reads as empty in every reference field. dynamicMethod gives the runtime that
 * default, new instances, builders, a lazily cached parser and the layout array. The last layout
 * entry is the map-entry prototype from FlagExtensions.
 */
package unnamed;

public final class FlagAssignment extends ProtoMessage implements Dispatchable {

    public static final FlagAssignment DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public ProtoMap tags_ = ProtoMap.EMPTY;
    public String name_ = "";
    public ByteString payload_ = ByteString.EMPTY;
    public String source_ = "";
    /**
     * A primitive, so it starts at 0 without an initializer.
     */
    public long version_;

    static {
        FlagAssignment defaultInstance = new FlagAssignment();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(FlagAssignment.class, defaultInstance);
    }

    private FlagAssignment() {
    }

    // The operation index selects what to build: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 1 becomes option 0 and returns the init byte. 4 becomes 3 and returns a
        // fresh instance. 2 becomes 1 and yields null.
        int option = methodToInvoke - 1;
        if (option != 0) {
            if (option != 2) {
                if (option != 3) {
                    if (option != 4) {
                        if (option != 5) {
                            if (option != 6) {
                                return null;
                            }
                            Parser cachedParser = FlagAssignment.PARSER;
                            if (cachedParser == null) {
                                // The second null check inside the lock keeps racing threads from
                                // creating two parsers.
                                synchronized (FlagAssignment.class) {
                                    cachedParser = FlagAssignment.PARSER;
                                    if (cachedParser == null) {
                                        cachedParser = new DefaultParser(FlagAssignment.DEFAULT_INSTANCE);
                                        FlagAssignment.PARSER = cachedParser;
                                    }
                                }
                            }
                            return cachedParser;
                        }
                        return FlagAssignment.DEFAULT_INSTANCE;
                    }
                    // the typed nulls pick this message's builder constructor
                    return new MessageBuilder<>((boolean[]) null, (float[]) null);
                }
                return new FlagAssignment();
            }
            // Seven layout entries. The last is FlagExtensions.extension, the prototype for
            // entries with string keys and FlagOverride values.
            Object[] fields = {"", "", "", "", "", "", FlagExtensions.extension};
            FlagAssignment defaultInstance = FlagAssignment.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }
}
