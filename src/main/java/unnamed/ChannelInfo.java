/*
 * Holds a channel id plus two nested message references and answers dispatch requests, mapping an
 * integer op to the default instance, a new instance, a builder, message info or a parser created
 * on first use. Setup happens once, in the static block, before dispatch can be used.
 */
package unnamed;

public final class ChannelInfo extends ProtoMessage
        implements Dispatchable {
    public static final ChannelInfo DEFAULT_INSTANCE;

    public int channelId_;
    /**
     * The constructor leaves endpoint_ and options_ alone, so each new instance starts with both
     * null.
     */
    public RowInfo endpoint_;
    public ContainerCard options_;

    private ChannelInfo() {
         channelId_ = 0;
         ProtoArrayList nested2 = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        switch (op - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
        {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "",
                "",
                "",
            });
        }
        case 3:
            return new ChannelInfo();
        case 4:
            Object none = null;
            // The casts only pick which MessageBuilder constructor runs; every argument is null.
            return new MessageBuilder<>((boolean[]) none, (float[][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (ChannelInfo.class) {
                    p = PARSER;
                    if (p == null) {
                        PARSER = p = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
            }
            return p;
        default:
            break;
        }
        return null;
    }
    static {
        ChannelInfo defaultInstance = new ChannelInfo();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ChannelInfo.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
