/*
 * Holds a message with a list field, a string and an int priority, dispatched by method number.
 * The constructor gives the list the shared EmptyList.EMPTY and the string "", so a fresh instance
 * has no null in those two fields. The static block registers the default instance, and dispatch
 * returns it, new instances, a builder, field info and a lazily created parser.
 */
package unnamed;

public final class LabelMessage4 extends ProtoMessage implements Dispatchable {
    public static final LabelMessage4 defaultInstance;
    private static volatile Parser parser;
    /**
     * Starts as the shared EmptyList.EMPTY, so every fresh instance refers to the same empty list
     * object.
     */
    public ListField color;
    public String text;
    public int priority;

    static {
        LabelMessage4 labelMessage4 = new LabelMessage4();
        defaultInstance = labelMessage4;
        ProtoMessage.registerDefaultInstance(LabelMessage4.class, labelMessage4);
    }

    private LabelMessage4() {
        // Both defaults are set before the static block stores this object as the default
        // instance.
        this.text = "";
        this.color = EmptyList.EMPTY;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                fieldInfo = new Object[]{"", "", ""};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        // One volatile read on the fast path; the lock is only entered while no
                        // parser exists yet.
                        Parser localParser = parser;
                        if (localParser == null) {
                            // Re-checking inside the lock prevents a second DefaultParser from
                            // replacing the first.
                            synchronized (LabelMessage4.class) {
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
                return new MessageBuilder<>((byte[]) null, (byte[][][]) null);
            }
            return new LabelMessage4();
        }
        // Constant 1 for method 1, because no initialization byte is kept here.
        return (byte) 1;
    }
}
