/*
 * Defines a message type with nested message references, a timestamp, three ints, a string, a map
 * field and a byte string, answered through one numbered dispatch method. The default instance is
 * registered at class load. A parser built from it is stored on first request.
 */
package unnamed;

public final class ScanResult extends ProtoMessage implements Dispatchable
{
    public static final ScanResult DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public ContainerCard container;
    public long timestamp;
    public int flags;
    public int limit;
    public ChannelOption option;
    public int count;
    public MapHolder holder;
    public Bounds bounds;
    public String name;
    public MapField attributes;
    public ByteString data;
    
    static {
        registerDefaultInstance(ScanResult.class, DEFAULT_INSTANCE = new ScanResult());
    }
    
    private ScanResult() {
        this.name = "";
        // The map starts as MapFields.defaultInstance, and name and data start empty; holder,
        // container, option and bounds stay null.
        this.attributes = MapFields.defaultInstance;
        this.data = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Always 1; no per-instance initialized byte.
                return (byte) 1;
            }
            case 2: {
                // Fifteen entries, among them three EnumFilters objects and a SessionRecord2 class
                // literal, built anew each request.
                return new MessageInfo(ScanResult.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", EnumFilters.kindFilter, "", "", EnumFilters.stateFilter, "", EnumFilters.modeFilter, "", SessionRecord2.class, "" });
            }
            case 3: {
                return new ScanResult();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((int[][][]) null, (int[][]) null);
            }
            case 5: {
                return ScanResult.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ScanResult.parser;
                if (parser == null) {
                    synchronized (ScanResult.class) {
                        parser = ScanResult.parser;
                        if (parser == null) {
                            parser = new DefaultParser(ScanResult.DEFAULT_INSTANCE);
                            // Written inside the lock after the re-check, so racing threads end up
                            // sharing this one parser.
                            ScanResult.parser = parser;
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
