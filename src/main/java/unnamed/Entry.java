/*
 * Entry holds a kind, an expiresAt long, string key and value that start empty, and an options
 * list that starts as the shared EMPTY. Its hook a(int, Object) maps method - 1 to the initialized
 * flag, a MessageInfo whose array ends with Address.class, a fresh Entry, a builder,
 * DEFAULT_INSTANCE or the lazily made parser. The initialized byte starts at 2, and the fallback
 * branch alone rewrites it to 0 or 1 depending on whether arg is null.
 */
package unnamed;

public final class Entry extends GeneratedProtoMessage implements Dispatchable {
    public static final Entry DEFAULT_INSTANCE = new Entry();
    private static volatile Parser PARSER;
    public int kind;
    public long expiresAt;
    public ProtoList options;
    private byte initialized = 2;
    public String key;
    public String value;

    static {
        GeneratedProtoMessage.B(Entry.class, DEFAULT_INSTANCE);
    }

    {
        this.key = "";
        this.value = "";
        // options begins as the one EMPTY object shared by every fresh Entry.
        this.options = (ProtoArrayList.EMPTY);
    }

    private Entry() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 reads the flag, 3 to 7 pick the MessageInfo, new instance, builder, default
        // instance and parser in turn. Method 2 or any unlisted value reaches the fallback.
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                // With arg null, memoized drops to 0 before being stored. With any
                                // other arg it stays 1, so a(2, "x") leaves initialized at 1.
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                // The lock is taken only while PARSER is still null. The inner
                                // re-read keeps a second thread from replacing a parser that the
                                // first has just stored.
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Entry.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder<>((int[][][]) null, (int[][][]) null);
                    }
                } else {
                    return new Entry();
                }
            } else {
                // Six entries: five empty strings followed by Address.class.
                Object[] objects = new Object[]{"", "", "", "", "", Address.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }
}
