/*
 * Defines a message type with an int, two nested message references, three strings and a byte
 * string, all answered through one numbered dispatch method. Its default instance is registered at
 * class load. The parser is built from that instance the first time it is requested.
 */
package unnamed;

public final class StatusRecord extends ProtoMessage implements Dispatchable
{
    public static final StatusRecord DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public Envelope4 envelope;
    public ChannelOption container;
    public String name;
    public ByteString tags;
    public String status;
    public String detail;
    
    static {
        registerDefaultInstance(StatusRecord.class, DEFAULT_INSTANCE = new StatusRecord());
    }
    
    private StatusRecord() {
        // Every string starts as "" and tags as EMPTY, so only envelope and container begin null.
        this.name = "";
        this.tags = ByteString.EMPTY;
        this.status = "";
        this.detail = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Reports a fixed 1 because this type keeps no initialized state.
                return (byte) 1;
            }
            case 2: {
                // Seven entries with no class literals; a new array and MessageInfo on every call.
                return new MessageInfo(StatusRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "" });
            }
            case 3: {
                return new StatusRecord();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((float[]) null, (char[][][]) null);
            }
            case 5: {
                return StatusRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                // Read once outside the lock. Only while it is null does a thread lock and
                // re-check before building.
                Parser parser = StatusRecord.parser;
                if (parser == null) {
                    synchronized (StatusRecord.class) {
                        parser = StatusRecord.parser;
                        if (parser == null) {
                            parser = new DefaultParser(StatusRecord.DEFAULT_INSTANCE);
                            StatusRecord.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
}
