/*
 * A message type with a payload of any object type and an int kind that starts at 0, built on
 * ProtoMessage. MediaEntry names it in its schema info. The default instance is registered at
 * class load. dispatch returns it, along with new instances, builders, schema info and a parser
 * created once on demand.
 */
package unnamed;

public final class PayloadEnvelope extends ProtoMessage implements Dispatchable {
    public static final PayloadEnvelope DEFAULT_INSTANCE = new PayloadEnvelope();
    private static volatile MessageParser PARSER;
    /**
     * Typed as Object, so the field itself places no limit on what value it holds.
     */
    public Object payload;
    public int kind = 0;

    static {
        // Static initialization follows textual order, so DEFAULT_INSTANCE is already built when
        // it is registered.
        ProtoMessage.registerDefaultInstance(PayloadEnvelope.class, PayloadEnvelope.DEFAULT_INSTANCE);
    }

    private PayloadEnvelope() {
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
                            MessageParser parser = PayloadEnvelope.PARSER;
                            if (parser == null) {
                                // The second null check under the class lock keeps racing threads
                                // from storing two parsers.
                                synchronized (PayloadEnvelope.class) {
                                    parser = PayloadEnvelope.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(PayloadEnvelope.DEFAULT_INSTANCE);
                                        PayloadEnvelope.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return PayloadEnvelope.DEFAULT_INSTANCE;
                    }
                    // The null cast only selects which MessageBuilder constructor is called.
                    return new MessageBuilder<>((boolean[]) null);
                }
                return new PayloadEnvelope();
            }
            // NotificationFilter.filter19 is the one non-string entry passed to MessageSchemaInfo.
            Object[] objects = {"", "", NotificationFilter.filter19};
            PayloadEnvelope defaultInstance = PayloadEnvelope.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
