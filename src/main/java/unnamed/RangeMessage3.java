/*
 * Holds a message with two map fields and three ints, using the shared numbered dispatch. Both
 * maps start as EmptyMap.EMPTY. start gets it from a field initializer and end from the
 * constructor, and field initializers run before the constructor body. The static block registers
 * the default instance that dispatch returns and builds its parser from.
 */
package unnamed;

public final class RangeMessage3 extends ProtoMessage implements Dispatchable {
    public static final RangeMessage3 defaultInstance;
    private static volatile Parser parser;
    /**
     * Set by the field initializer, which runs before the constructor body below.
     */
    public MapField start = EmptyMap.EMPTY;
    public MapField end;
    public int step;
    public int status;
    public int mode;

    static {
        RangeMessage3 rangeMessage3 = new RangeMessage3();
        defaultInstance = rangeMessage3;
        ProtoMessage.registerDefaultInstance(RangeMessage3.class, rangeMessage3);
    }

    private RangeMessage3() {
        MapField mapField = EmptyMap.EMPTY;
        // end gets the same shared empty map as start, so both refer to one object in a fresh
        // instance.
        this.end = mapField;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // Five entries, built fresh each time method 3 is dispatched.
                fieldInfo = new Object[]{"", "", "", "", ""};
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
                            // The second check under the class lock keeps one parser under
                            // concurrent first use.
                            synchronized (RangeMessage3.class) {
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
                return new MessageBuilder<>((char[][][]) null, (char[]) null);
            }
            return new RangeMessage3();
        }
        // Always 1 for method 1; no initialization state is tracked.
        return (byte) 1;
    }
}
