/*
 * Defines a message type with an int, a nested message reference, a string and two byte strings,
 * answered through one numbered dispatch method. The default instance is registered when the class
 * loads. The parser is created from it once, on first request.
 */
package unnamed;

public final class ProfileSettings extends ProtoMessage implements Dispatchable
{
    public static final ProfileSettings DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public Bounds bounds;
    public String name;
    public ByteString extra;
    public ByteString payload;
    
    static {
        registerDefaultInstance(ProfileSettings.class, DEFAULT_INSTANCE = new ProfileSettings());
    }
    
    private ProfileSettings() {
        // Strings and byte strings start empty; bounds stays null and flags 0.
        this.name = "";
        this.payload = ByteString.EMPTY;
        this.extra = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Constant 1, since no initialized byte is kept.
                return (byte) 1;
            }
            case 2: {
                // The array has six entries with one RowInfo class literal; a fresh MessageInfo is
                // made per request.
                return new MessageInfo(ProfileSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", RowInfo.class, "" });
            }
            case 3: {
                return new ProfileSettings();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((short[]) null, (short[][]) null);
            }
            case 5: {
                return ProfileSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // Volatile read first, then a locked re-check, so at most one parser is ever
                // stored.
                Parser parser = ProfileSettings.parser;
                if (parser == null) {
                    synchronized (ProfileSettings.class) {
                        parser = ProfileSettings.parser;
                        if (parser == null) {
                            parser = new DefaultParser(ProfileSettings.DEFAULT_INSTANCE);
                            ProfileSettings.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Other request numbers, n of 2 included, yield null.
                return null;
            }
        }
    }
}
