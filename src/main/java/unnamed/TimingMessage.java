/*
 * Holds a message with a long start time, an int end time and a long duration, driven by numbered
 * dispatch. Class loading builds and registers the default instance. Dispatch then hands out that
 * instance, fresh instances, a builder, field info and a single lazily created parser.
 */
package unnamed;

public final class TimingMessage extends ProtoMessage implements Dispatchable {
    public static final TimingMessage defaultInstance;
    /**
     * Created on first method-7 request, then reused by every caller.
     */
    private static volatile Parser parser;
    public long startTime;
    public int endTime;
    public long duration;

    static {
        TimingMessage timingMessage = new TimingMessage();
        defaultInstance = timingMessage;
        ProtoMessage.registerDefaultInstance(TimingMessage.class, timingMessage);
    }

    private TimingMessage() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        // For example, method 5 gives ordinal 4 and returns a new builder; numbers not listed
        // return null.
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
                        Parser localParser = parser;
                        if (localParser == null) {
                            // The inner check under the lock stops a second DefaultParser being
                            // stored.
                            synchronized (TimingMessage.class) {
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
                // The typed null arguments exist only to choose a constructor overload.
                return new MessageBuilder<>((int[]) null, (float[]) null);
            }
            return new TimingMessage();
        }
        // Always answers 1 for method 1, as no initialization cache exists.
        return (byte) 1;
    }
}
