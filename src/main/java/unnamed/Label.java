/*
 * Label is a message type with two string fields, key and value, both preset by the constructor so
 * neither is null in a new instance. The static block builds the default instance before passing
 * it to GeneratedProtoMessage.B. The dispatch method a then answers with a fixed state of 1, a
 * three-entry schema, new instances, a builder, that default instance or a shared parser.
 */
package unnamed;

public final class Label extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Label DEFAULT_INSTANCE;
    public String key;
    public String value;
    public int bitField0;

    static {
        DEFAULT_INSTANCE = new Label();
        GeneratedProtoMessage.B(Label.class, Label.DEFAULT_INSTANCE);
    }

    private Label() {
        super();
        this.key = "";
        this.value = "";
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
                return Label.DEFAULT_INSTANCE;
            }
            case 4: {
                // The casts on the null arguments select which MessageBuilder constructor overload
                // is invoked; changing them may pick a different one.
                return new MessageBuilder<>((int[][][]) null, (byte[]) null, (byte[]) null);
            }
            case 3: {
                return new Label();
            }
            case 2: {
                final Object[] array = {"", "", ""};
                final Label default_INSTANCE = Label.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Label.PARSER) == null) {
                    synchronized (Label.class) {
                        if ((parser = Label.PARSER) == null) {
                            Label.PARSER = (parser = new DefaultParser(Label.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
