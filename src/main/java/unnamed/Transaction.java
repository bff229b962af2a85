/*
 * Holds a transaction id, a sender record, a SessionState3 context, a state number and a note
 * list, answering integer-coded requests through dispatch. The message info array for op 3
 * includes TransactionItem.class and EntryVerifiers.DEFAULT; the static block registers the
 * default instance that op 6 returns and the op 7 parser is built around.
 */
package unnamed;

public final class Transaction extends ProtoMessage
        implements Dispatchable{
    public static final Transaction DEFAULT_INSTANCE;

    public int id_;
    /**
     * sender_ and context_ start null and state_ starts 0, since the constructor sets only id_ and
     * note_.
     */
    public SessionRecord2 sender_;
    public SessionState3 context_;
    public int state_;
    public ProtoList note_;

    private Transaction() {
         id_ = 0;
         // Every new Transaction shares the one ProtoArrayList.EMPTY reference until note_ is
         // reassigned.
         note_ = ProtoArrayList.EMPTY;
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
                TransactionItem.class,
                "",
                "",
                "",
                EntryVerifiers.DEFAULT,
            });
        }
        case 3:
            return new Transaction();
        case 4:
            Object none = null;
            return new MessageBuilder<>((float[]) none, (float[]) none, (byte[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Transaction.class) {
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
        Transaction defaultInstance = new Transaction();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Transaction.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
