/*
 * Summary is a message type holding a ProtoList valueList, bitField0 and a Label labelInfo that
 * stays null in a new instance. The static block builds the default instance and passes it to
 * GeneratedProtoMessage.B. The dispatch method a returns a fixed state of 1, a four-entry schema
 * ending in SUMMARY_VALIDATOR, new instances, a builder, the default instance, or a parser created
 * once under the class lock.
 */
package unnamed;

public final class Summary extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Summary DEFAULT_INSTANCE;
    public ProtoList valueList;
    public int bitField0;
    public Label labelInfo;

    static {
        DEFAULT_INSTANCE = new Summary();
        GeneratedProtoMessage.B(Summary.class, Summary.DEFAULT_INSTANCE);
    }

    private Summary() {
        super();
        final ProtoArrayList empty = ProtoArrayList.EMPTY;
        // The valueList field points at the shared ProtoArrayList.EMPTY, so a new Summary never
        // holds null here.
        this.valueList = ProtoArrayList.EMPTY;
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            default: {
                return null;
            }
            case 5: {
                return Summary.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder<>((char[][]) null, (int[][][]) null);
            }
            case 3: {
                return new Summary();
            }
            case 2: {
                // The validator is the last entry, at index 3.
                final Object[] array = {"", "", "", EventValidator.SUMMARY_VALIDATOR};
                final Summary default_INSTANCE = Summary.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Summary.PARSER) == null) {
                    synchronized (Summary.class) {
                        if ((parser = Summary.PARSER) == null) {
                            Summary.PARSER = (parser = new DefaultParser(Summary.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
