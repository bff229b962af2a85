/*
 * Message type like ExperimentConfig but without the timestamp and configured flag: an active
 * flag, a nested VersionInfo3, exposure bytes, a payload string, two lists and a map field. The
 * constructor gives every non-primitive field except version_ a shared empty value. The static
 * block creates a public codec and then the one registered default instance. dynamicMethod returns
 * that default, new instances, builders, a lazily cached parser or the layout array, chosen by the
 * operation index.
 */
package unnamed;

public final class ExperimentResponse extends ProtoMessage implements Dispatchable {

    public static final Codec CODEC;
    public static final ExperimentResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isActive_;
    public VersionInfo3 version_;
    public ByteString exposureData_;
    public String payload_;
    public ProtoList config_;
    public ProtoList parameters_;
    public MapField flags_;

    static {
        // Built before the default instance and exposed as a public constant.
        Codec mergeCodec = new EnumTypeResolver(6);
        CODEC = mergeCodec;
        ExperimentResponse defaultInstance = new ExperimentResponse();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ExperimentResponse.class, defaultInstance);
    }

    private ExperimentResponse() {
        // version_ is left null while the other reference fields get empty values.
        ByteString emptyBytes = ByteString.EMPTY;
        this.exposureData_ = emptyBytes;
        this.payload_ = "";
        // Both list fields share one empty list, so any add must first swap in a mutable copy.
        ProtoList emptyList = ProtoArrayList.EMPTY;
        this.config_ = emptyList;
        this.parameters_ = emptyList;
        MapField emptyMap = EmptyMap.EMPTY;
        this.flags_ = emptyMap;
    }

    // The operation index selects what to build: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 1 becomes option 0 and returns the init byte. 6 becomes 5 and returns the
        // default instance. 2 becomes 1 and yields null.
        int option = methodToInvoke - 1;
        if (option != 0) {
            if (option != 2) {
                if (option != 3) {
                    if (option != 4) {
                        if (option != 5) {
                            if (option != 6) {
                                return null;
                            }
                            Parser cachedParser = ExperimentResponse.PARSER;
                            if (cachedParser == null) {
                                // Re-reading under the lock means only the first thread through
                                // creates the parser.
                                synchronized (ExperimentResponse.class) {
                                    cachedParser = ExperimentResponse.PARSER;
                                    if (cachedParser == null) {
                                        cachedParser = new DefaultParser(ExperimentResponse.DEFAULT_INSTANCE);
                                        ExperimentResponse.PARSER = cachedParser;
                                    }
                                }
                            }
                            return cachedParser;
                        }
                        return ExperimentResponse.DEFAULT_INSTANCE;
                    }
                    // the typed nulls pick this message's builder constructor
                    return new MessageBuilder<>((int[][]) null, (int[]) null);
                }
                return new ExperimentResponse();
            }
            // Nine layout entries. The eighth is FlagDefMergerDefMergeEntryGen1.INSTANCE, shared
            // with ExperimentConfig's layout.
            Object[] fields = {"", "", "", "", "", "", "", FlagDefMergerDefMergeEntryGen1.INSTANCE, ""};
            ExperimentResponse defaultInstance = ExperimentResponse.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }
}
