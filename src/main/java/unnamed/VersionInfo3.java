/*
 * Message type holding a label string and a timestamp. The static block builds and registers its
 * one default instance. dynamicMethod returns that default, fresh instances, builders, a lazily
 * cached parser or the layout array, depending on the operation index. The parser sits in a
 * volatile static so every thread reuses the first one built.
 */
package unnamed;

public final class VersionInfo3 extends ProtoMessage implements Dispatchable {

    public static final VersionInfo3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public String label_;
    public long timestamp_;

    static {
        VersionInfo3 defaultInstance = new VersionInfo3();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(VersionInfo3.class, defaultInstance);
    }

    private VersionInfo3() {
        // Only label_ needs an initializer; timestamp_ is a primitive and starts at 0.
        this.label_ = "";
    }

    // The operation index selects what to build: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 1 becomes option 0 and returns the init byte. 3 becomes 2 and returns the
        // layout. 2 becomes 1 and yields null.
        int option = methodToInvoke - 1;
        if (option != 0) {
            if (option != 2) {
                if (option != 3) {
                    if (option != 4) {
                        if (option != 5) {
                            if (option != 6) {
                                return null;
                            }
                            Parser cachedParser = VersionInfo3.PARSER;
                            if (cachedParser == null) {
                                // The re-read under the lock keeps two racing threads from each
                                // building a parser.
                                synchronized (VersionInfo3.class) {
                                    cachedParser = VersionInfo3.PARSER;
                                    if (cachedParser == null) {
                                        cachedParser = new DefaultParser(VersionInfo3.DEFAULT_INSTANCE);
                                        VersionInfo3.PARSER = cachedParser;
                                    }
                                }
                            }
                            return cachedParser;
                        }
                        return VersionInfo3.DEFAULT_INSTANCE;
                    }
                    // the typed nulls pick this message's builder constructor
                    return new MessageBuilder<>((byte[][]) null, (boolean[][]) null);
                }
                return new VersionInfo3();
            }
            // Three layout entries go to MessageInfo together with the default instance.
            Object[] fields = {"", "", ""};
            VersionInfo3 defaultInstance = VersionInfo3.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }
}
