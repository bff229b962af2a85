/*
 * Message type holding a bit field and two nested messages, an ExperimentConfig and an
 * ExperimentResponse. One shared default instance is created and registered when the class
 * initializes. The runtime reaches everything else through dynamicMethod, which hands out that
 * default, fresh instances, builders, a lazily built parser and the layout array. The parser lives
 * in a volatile static, so once one thread builds it, every thread reuses it.
 */
package unnamed;

public final class ConfigPayload extends ProtoMessage implements Dispatchable {

    /**
     * Set in the static block below, so it exists before any caller can ask for it.
     */
    public static final ConfigPayload DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public ExperimentConfig sdkConfig_;
    public ExperimentResponse experimentResponse_;

    static {
        ConfigPayload defaultInstance = new ConfigPayload();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ConfigPayload.class, defaultInstance);
    }

    private ConfigPayload() {
    }

    // The operation index selects what to build: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting one maps methodToInvoke 1 to option 0. For example, 7 becomes 6 and returns
        // the parser, while 2 becomes 1, matches no branch and yields null.
        int option = methodToInvoke - 1;
        if (option != 0) {
            if (option != 2) {
                if (option != 3) {
                    if (option != 4) {
                        if (option != 5) {
                            if (option != 6) {
                                return null;
                            }
                            Parser cachedParser = ConfigPayload.PARSER;
                            if (cachedParser == null) {
                                // The second read inside the lock stops two threads that both saw
                                // null from each creating and publishing a parser.
                                synchronized (ConfigPayload.class) {
                                    cachedParser = ConfigPayload.PARSER;
                                    if (cachedParser == null) {
                                        cachedParser = new DefaultParser(ConfigPayload.DEFAULT_INSTANCE);
                                        ConfigPayload.PARSER = cachedParser;
                                    }
                                }
                            }
                            return cachedParser;
                        }
                        return ConfigPayload.DEFAULT_INSTANCE;
                    }
                    // the typed nulls pick this message's builder constructor
                    return new MessageBuilder<>((char[]) null, (byte[][][]) null);
                }
                return new ConfigPayload();
            }
            // Three layout entries go to MessageInfo together with the default instance.
            Object[] fields = {"", "", ""};
            ConfigPayload defaultInstance = ConfigPayload.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }
}
