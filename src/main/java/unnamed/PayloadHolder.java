/*
 * A message type with a payload of any object type and an int kind that starts at 0, built on
 * ProtoMessage. MediaEntry uses it as its extra field. The default instance is registered at class
 * load. dispatch serves it, along with fresh instances, builders, schema info and a lazily created
 * parser.
 */
package unnamed;

public final class PayloadHolder extends ProtoMessage implements Dispatchable {
    public static final PayloadHolder DEFAULT_INSTANCE = new PayloadHolder();
    private static volatile MessageParser PARSER;
    public Object payload;
    public int kind = 0;

    static {
        // DEFAULT_INSTANCE is assigned before this runs, because static initializers run in
        // textual order.
        ProtoMessage.registerDefaultInstance(PayloadHolder.class, PayloadHolder.DEFAULT_INSTANCE);
    }

    private PayloadHolder() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 gives (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and any other number give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = PayloadHolder.PARSER;
                            if (parser == null) {
                                // Re-reading PARSER inside the lock keeps a second thread from
                                // overwriting a parser that has just been stored.
                                synchronized (PayloadHolder.class) {
                                    parser = PayloadHolder.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(PayloadHolder.DEFAULT_INSTANCE);
                                        PayloadHolder.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return PayloadHolder.DEFAULT_INSTANCE;
                    }
                    // Casting null to these array types only picks the MessageBuilder constructor
                    // overload.
                    return new MessageBuilder<>((int[]) null, (float[]) null, (byte[]) null);
                }
                return new PayloadHolder();
            }
            // LabelBox.class is the one non-string entry passed to MessageSchemaInfo.
            Object[] objects = {"", "", LabelBox.class};
            PayloadHolder defaultInstance = PayloadHolder.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
