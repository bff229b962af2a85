/*
 * Holds a message of two map fields, reached through numbered dispatch. The constructor points
 * both maps at the same EmptyMap.EMPTY object. The static block registers the default instance,
 * which dispatch then uses for field info, the default-instance request and a parser created once
 * under a lock.
 */
package unnamed;

public final class PairMessage2 extends ProtoMessage implements Dispatchable {
    public static final PairMessage2 defaultInstance;
    private static volatile Parser parser;
    /**
     * Both maps start as one shared empty map, not two separate ones.
     */
    public MapField second;
    public MapField first;

    static {
        PairMessage2 pairMessage2 = new PairMessage2();
        defaultInstance = pairMessage2;
        ProtoMessage.registerDefaultInstance(PairMessage2.class, pairMessage2);
    }

    private PairMessage2() {
        // One local holds EmptyMap.EMPTY so both fields get the same reference.
        MapField mapField = EmptyMap.EMPTY;
        this.first = mapField;
        this.second = mapField;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // A fresh two-entry array on each method-3 call.
                fieldInfo = new Object[]{"", ""};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        // Reading into a local avoids re-reading the volatile field after the null
                        // test.
                        Parser localParser = parser;
                        if (localParser == null) {
                            // Only the first thread in this block creates the parser; later ones
                            // find it set.
                            synchronized (PairMessage2.class) {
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
                return new MessageBuilder<>((int[]) null, (float[][][]) null);
            }
            return new PairMessage2();
        }
        // Method 1 reports 1 since no initialization cache exists.
        return (byte) 1;
    }
}
