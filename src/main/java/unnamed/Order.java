/*
 * Holds an order code, a quantity, a buyer reference and two lists in public fields, and answers
 * integer-coded requests through dispatch. The static block builds and registers the default
 * instance, which op 3 wraps in message info whose array includes ChannelInfo.class, op 6 returns
 * and the op 7 parser is built around.
 */
package unnamed;

public final class Order extends ProtoMessage
        implements Dispatchable {
    public static final Order DEFAULT_INSTANCE;

    public String code_;
    public int quantity_;
    /**
     * buyer_ is not set in the constructor, so it starts null.
     */
    public Bounds buyer_;
    public ProtoList items_;
    public ProtoList notes_;

    private Order() {
         code_ = "";
         quantity_ = 0;
         // Both lists start as the same ProtoArrayList.EMPTY reference, so the two fields point at
         // one object until one is reassigned.
         notes_ = ProtoArrayList.EMPTY;
         items_ = ProtoArrayList.EMPTY;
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
                "",
                ChannelInfo.class,
                "",
            });
        }
        case 3:
            return new Order();
        case 4:
            Object none = null;
            return new MessageBuilder<>((short[][]) none, (byte[][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Order.class) {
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
        Order defaultInstance = new Order();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Order.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
