/*
 * Holds an invoice number, a customer reference, a text reference and a transaction list in public
 * fields, with dispatch answering integer-coded requests. The message info for op 3 includes
 * Transaction.class in its array; the static block registers the default instance that dispatch
 * returns and the parser wraps.
 */
package unnamed;

public final class Invoice extends ProtoMessage
        implements Dispatchable {
    public static final Invoice DEFAULT_INSTANCE;

    public int number_;
    /**
     * customer_ is left alone by the constructor, so it starts null.
     */
    public Bounds customer_;
    public String reference_;
    public ProtoList transactions_;

    private Invoice() {
         number_ = 0;
         reference_ = "";
         // All new instances share the one ProtoArrayList.EMPTY reference until a list is
         // assigned.
         transactions_ = ProtoArrayList.EMPTY;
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
                Transaction.class,
                "",
            });
        }
        case 3:
            return new Invoice();
        case 4:
            Object none = null;
            return new MessageBuilder<>((boolean[][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Invoice.class) {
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
        Invoice defaultInstance = new Invoice();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Invoice.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
