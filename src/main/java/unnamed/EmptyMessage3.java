/*
 * A message type with no fields of its own, built on ProtoMessage. Its default instance is
 * registered at class load. dispatch hands out that instance, new instances, a builder and a
 * parser created on first use. It also returns schema info that carries no objects array.
 */
package unnamed;

public final class EmptyMessage3 extends ProtoMessage implements Dispatchable {
    public static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3();
    private static volatile MessageParser PARSER;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        ProtoMessage.registerDefaultInstance(EmptyMessage3.class, EmptyMessage3.DEFAULT_INSTANCE);
    }

    private EmptyMessage3() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 yields (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and anything else yield null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = EmptyMessage3.PARSER;
                            if (parser == null) {
                                // PARSER is checked again under the class lock, so two threads
                                // racing here still store a single parser.
                                synchronized (EmptyMessage3.class) {
                                    parser = EmptyMessage3.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(EmptyMessage3.DEFAULT_INSTANCE);
                                        EmptyMessage3.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return EmptyMessage3.DEFAULT_INSTANCE;
                    }
                    // The null casts only choose which MessageBuilder constructor overload runs.
                    return new MessageBuilder<>((boolean[][]) null, (short[]) null);
                }
                return new EmptyMessage3();
            }
            EmptyMessage3 defaultInstance = EmptyMessage3.DEFAULT_INSTANCE;
            // null stands in place of an objects array, matching a class that declares no fields.
            return new MessageSchemaInfo(defaultInstance, "", null);
        }
        return (byte) 1;
    }
}
