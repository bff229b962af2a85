/*
 * A message type holding a height, a width and a label string, built on ProtoMessage.
 * PayloadHolder names it in its schema info. The default instance is registered at class load.
 * dispatch returns it, along with new instances, builders, schema info and a parser created once
 * on demand.
 */
package unnamed;

public final class LabelBox extends ProtoMessage implements Dispatchable {
    public static final LabelBox DEFAULT_INSTANCE = new LabelBox();
    private static volatile MessageParser PARSER;
    public int height;
    public int width;
    public String label = "";

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered.
        ProtoMessage.registerDefaultInstance(LabelBox.class, LabelBox.DEFAULT_INSTANCE);
    }

    private LabelBox() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 returns (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and any other number return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = LabelBox.PARSER;
                            if (parser == null) {
                                // The second check under the class lock keeps two racing threads
                                // from each storing a parser.
                                synchronized (LabelBox.class) {
                                    parser = LabelBox.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(LabelBox.DEFAULT_INSTANCE);
                                        LabelBox.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return LabelBox.DEFAULT_INSTANCE;
                    }
                    // The null casts only choose the MessageBuilder constructor overload.
                    return new MessageBuilder<>((float[]) null, (boolean[][]) null, (byte[]) null);
                }
                return new LabelBox();
            }
            // The array holds only strings, with no class or predicate entries.
            Object[] objects = {"", "", ""};
            LabelBox defaultInstance = LabelBox.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
