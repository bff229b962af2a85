/*
 * Declares a message type with an int, two nested message references, a string and a byte string.
 * Every base-class request goes through one numbered dispatch method. A single default instance is
 * registered at class load, and the parser is built from it on first request.
 */
package unnamed;

public final class ChannelConfig extends ProtoMessage implements Dispatchable
{
    public static final ChannelConfig DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public RowInfo row;
    public Bounds bounds;
    public String name;
    public ByteString data;
    
    static {
        registerDefaultInstance(ChannelConfig.class, DEFAULT_INSTANCE = new ChannelConfig());
    }
    
    private ChannelConfig() {
        // Only the string and byte fields get starting values; row and bounds stay null and flags
        // stays 0 until set.
        this.name = "";
        this.data = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Always reports 1, since this type keeps no per-instance initialized state.
                return (byte) 1;
            }
            case 2: {
                return new MessageInfo(ChannelConfig.DEFAULT_INSTANCE, "", new Object[] { "", "", "", PageState.class, "", "" });
            }
            case 3: {
                return new ChannelConfig();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((char[][][]) null, (boolean[][]) null, (byte[]) null);
            }
            case 5: {
                return ChannelConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ChannelConfig.parser;
                if (parser == null) {
                    synchronized (ChannelConfig.class) {
                        parser = ChannelConfig.parser;
                        if (parser == null) {
                            // Only one parser is ever stored, so every later case 6 request
                            // returns this same object.
                            parser = new DefaultParser(ChannelConfig.DEFAULT_INSTANCE);
                            ChannelConfig.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any other request, including n of 2, gets null and changes nothing here.
                return null;
            }
        }
    }
}
