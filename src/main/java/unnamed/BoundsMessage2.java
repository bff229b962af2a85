/*
 * Holds a message with two int fields and one long field, with all behaviour reached through one
 * numbered dispatch method. Loading the class builds and registers a shared default instance.
 * Dispatch then hands out that instance, fresh instances, a builder, field-layout info and one
 * lazily created parser.
 */
package unnamed;

public final class BoundsMessage2 extends ProtoMessage implements Dispatchable {
    /**
     * Set once in the static block, so dispatch methods 3, 6 and 7, which all read it, can rely on
     * it.
     */
    public static final BoundsMessage2 defaultInstance;
    /**
     * Stays null until the first method-7 call; volatile so a thread that skips the lock still
     * sees a fully built parser.
     */
    private static volatile Parser parser;
    public int left;
    public int right;
    public long top;

    static {
        BoundsMessage2 boundsMessage2 = new BoundsMessage2();
        defaultInstance = boundsMessage2;
        ProtoMessage.registerDefaultInstance(BoundsMessage2.class, boundsMessage2);
    }

    private BoundsMessage2() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        // Shifting by one maps method 1 to case 0. For example, method 7 gives ordinal 6 and
        // reaches the parser branch, while an unhandled number such as 2 falls through to return
        // null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                fieldInfo = new Object[]{"", "", "", Filters.filter19};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        Parser localParser = parser;
                        if (localParser == null) {
                            // Re-reading under the class lock means two racing threads store only
                            // one parser, and the thread that loses gets the winner's.
                            synchronized (BoundsMessage2.class) {
                                localParser = parser;
                                if (localParser == null) {
                                    localParser = new DefaultParser(defaultInstance);
                                    parser = localParser;
                                }
                            }
                        }
                        return localParser;
                    }
                    return defaultInstance;
                }
                // The nulls are cast only to pick a MessageBuilder constructor overload.
                return new MessageBuilder<>((byte[][]) null, (boolean[]) null, (byte[]) null);
            }
            return new BoundsMessage2();
        }
        // Method 1 always answers 1, since this type keeps no initialization state.
        return (byte) 1;
    }
}
