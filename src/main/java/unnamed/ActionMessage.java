/*
 * Carries a label, a description, flags, a target Request and a list of items, and answers the
 * message runtime's numbered operations in dynamicMethod. The class creates and registers one
 * default instance while loading. That instance is returned for the default-instance operation and
 * seeds the parser, which is created on first request and then reused.
 */
package unnamed;

public final class ActionMessage extends ProtoMessage implements Dispatchable
{
    public static final ActionMessage DEFAULT_INSTANCE;
    public String description;
    public int flags;
    public ProtoList items;
    public String label;
    /**
     * 2 means not yet computed; dynamicMethod's fallback branch overwrites it with 1 or 0, and
     * operation 1 returns it.
     */
    private byte memoizedIsInitialized;
    public Request target;
    /**
     * Volatile so the double-checked creation publishes a fully built parser to threads that skip
     * the lock.
     */
    private static volatile Parser PARSER;
    
    static {
        // The assignment runs before registration, so the registered object is the same one
        // DEFAULT_INSTANCE holds.
        ProtoMessage.registerDefaultInstance(ActionMessage.class, DEFAULT_INSTANCE = new ActionMessage());
    }
    
    private ActionMessage() {
        this.label = "";
        this.items = ProtoLists.EMPTY_LIST;
        this.description = "";
        this.memoizedIsInitialized = 2;
    }
    
    // Serves the runtime by operation number: memoized state, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // With n2 = n - 1, n = 1 returns the memoized flag, 3 the message info, 4 a new instance,
        // 5 a builder, 6 the default instance and 7 the parser.
        final int n2 = n - 1;
        Byte b;
        if (n2 != 0) {
            Object o2 = null;
            Label_0210: {
                if (n2 != 2) {
                    if (n2 != 3) {
                        if (n2 != 4) {
                            if (n2 != 5) {
                                if (n2 == 6) {
                                    Parser parser;
                                    // Double-checked locking: the first read skips the lock once
                                    // the parser exists, and the second read under the lock keeps
                                    // two racing threads from each building one.
                                    if ((parser = ActionMessage.PARSER) == null) {
                                        synchronized (ActionMessage.class) {
                                            parser = ActionMessage.PARSER;
                                            if (parser == null) {
                                                parser = (ActionMessage.PARSER = new DefaultParser(ActionMessage.DEFAULT_INSTANCE));
                                            }
                                        }
                                    }
                                    o2 = parser;
                                }
                                else {
                                    // Reached for n = 2 and any unlisted n: stores 1 when o is
                                    // non-null and 0 when it is null, and the method then returns
                                    // null.
                                    this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                                }
                            }
                            else {
                                o2 = ActionMessage.DEFAULT_INSTANCE;
                            }
                        }
                        else {
                            o2 = new MessageBuilder((float[][][])null);
                        }
                        break Label_0210;
                    }
                    o2 = new ActionMessage();
                }
                else {
                    final Object[] array = { "", "", "", "", "" };
                    final ActionMessage default_INSTANCE = ActionMessage.DEFAULT_INSTANCE;
                    o2 = new MessageInfo(default_INSTANCE, "", array);
                }
            }
            return o2;
        }
        b = this.memoizedIsInitialized;
        return b;
    }
}
