/*
 * Declares a message type with no instance fields, which is registered with ProtoMessage through
 * its default instance at class load. The dispatch method serves a new instance, message info, a
 * builder, the default instance or a lazily created shared parser, chosen by index.
 */
package unnamed;

public final class EmptyMessageC extends ProtoMessage implements Dispatchable {

    public static final EmptyMessageC defaultInstance = new EmptyMessageC();
    private static volatile Parser parser;

    /**
     * The constructor is private, so new objects come only from the default field and dispatch
     * index 4.
     */
    private EmptyMessageC() {
    }

    static {
        ProtoMessage.registerDefaultInstance(EmptyMessageC.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new EmptyMessageC();
            case 3:
                return new MessageInfo(defaultInstance, "", null);
            case 6:
                return defaultInstance;
            case 5:
                // Both null casts only steer overload resolution to the char[][], char[][], byte[]
                // constructor.
                return new MessageBuilder<>((char[][]) null, (char[][]) null, (byte[]) null);
            case 7: {
                // The re-read under the class lock is what keeps two threads that both saw null
                // from storing different parsers.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (EmptyMessageC.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new DefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            }
        }
        // Indices the switch does not list return null.
        return null;
    }
}
