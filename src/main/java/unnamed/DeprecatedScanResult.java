/*
 * Defines a deprecated message type with nested message references, a timestamp, three ints, a
 * string and a byte string, all served through one numbered dispatch method. Its default instance
 * is registered at class load. A single parser is created from that instance the first time one is
 * requested.
 */
package unnamed;

@Deprecated
public final class DeprecatedScanResult extends ProtoMessage implements Dispatchable
{
    public static final DeprecatedScanResult DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public ContainerCard container;
    public long timestamp;
    public int flags;
    public int limit;
    public ChannelOption option;
    public int count;
    public Bounds bounds;
    public String name;
    public ByteString data;
    
    static {
        registerDefaultInstance(DeprecatedScanResult.class, DEFAULT_INSTANCE = new DeprecatedScanResult());
    }
    
    private DeprecatedScanResult() {
        // Only name and data get starting values; container, option and bounds stay null and the
        // numbers stay 0.
        this.name = "";
        this.data = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Mixes empty strings with one class literal and two filter objects taken from
                // Filters and EnumFilters, twelve entries in all; a new array and MessageInfo are
                // made per request.
                return new MessageInfo(DeprecatedScanResult.DEFAULT_INSTANCE, "", new Object[] { "", "", "", Filters.filter0, "", "", "", "", SessionRecord2.class, "", EnumFilters.kindFilter, "" });
            }
            case 3: {
                // Each case 3 request makes a new object with constructor defaults, distinct from
                // the shared one case 5 returns.
                return new DeprecatedScanResult();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((char[][][]) null, (boolean[][][]) null);
            }
            case 5: {
                return DeprecatedScanResult.DEFAULT_INSTANCE;
            }
            case 6: {
                // The lock is taken only while no parser is stored, and the re-read inside it
                // keeps a second thread from replacing one already built.
                Parser parser = DeprecatedScanResult.parser;
                if (parser == null) {
                    synchronized (DeprecatedScanResult.class) {
                        parser = DeprecatedScanResult.parser;
                        if (parser == null) {
                            parser = new DefaultParser(DeprecatedScanResult.DEFAULT_INSTANCE);
                            DeprecatedScanResult.parser = parser;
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
