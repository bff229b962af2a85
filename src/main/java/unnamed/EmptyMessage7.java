/*
 * Holds a message type with no instance fields, driven only by a numbered dispatch method. The
 * static block builds and registers the shared default instance before any dispatch call can use
 * it. Method 3 describes the type with a null field-info array, and method 7 builds a single
 * parser on demand.
 */
package unnamed;

public final class EmptyMessage7 extends ProtoMessage implements Dispatchable {
    public static final EmptyMessage7 defaultInstance;
    /**
     * Null until the first method-7 call; volatile so it pairs with the locked re-check below.
     */
    private static volatile Parser parser;

    static {
        EmptyMessage7 emptyMessage7 = new EmptyMessage7();
        defaultInstance = emptyMessage7;
        ProtoMessage.registerDefaultInstance(EmptyMessage7.class, emptyMessage7);
    }

    private EmptyMessage7() {
        EmptyList emptyList = EmptyList.EMPTY;
        EmptyMap emptyMap = EmptyMap.EMPTY;
        ByteStrings byteStrings = ByteStrings.EMPTY;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // No field-info array is passed because the class declares no instance fields to
                // describe.
                return new MessageInfo(defaultInstance, "", null);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        // Copying to a local keeps the fast path to one volatile read once the
                        // parser exists.
                        Parser localParser = parser;
                        if (localParser == null) {
                            // The second null check under the lock stops two threads from each
                            // installing their own parser.
                            synchronized (EmptyMessage7.class) {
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
                return new MessageBuilder<>((boolean[][][]) null, (byte[][]) null);
            }
            return new EmptyMessage7();
        }
        // Method 1 returns the constant 1 because nothing here tracks initialization.
        return (byte) 1;
    }
}
