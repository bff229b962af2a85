/*
 * Defines a message type with two ints, four nested message references, two strings and a byte
 * string, answered through one numbered dispatch method. The default instance is registered at
 * class load, and one parser is built lazily from it.
 */
package unnamed;

public final class DeviceProfile2 extends ProtoMessage implements Dispatchable
{
    public static final DeviceProfile2 DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public int revision;
    public RowInfo row;
    public ChannelOption container;
    public ItemWrapper wrapper;
    public Bounds bounds;
    public String name;
    public ByteString data;
    public String label;
    
    static {
        registerDefaultInstance(DeviceProfile2.class, DEFAULT_INSTANCE = new DeviceProfile2());
    }
    
    private DeviceProfile2() {
        // name and label start as empty strings and data as EMPTY; the nested references stay
        // null.
        this.name = "";
        this.data = ByteString.EMPTY;
        this.label = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Always 1; no initialized byte is kept per instance.
                return (byte) 1;
            }
            case 2: {
                // The array has ten entries, one of them the Filters.filter1 object, and is
                // rebuilt on every request.
                return new MessageInfo(DeviceProfile2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", Filters.filter1, "", "" });
            }
            case 3: {
                return new DeviceProfile2();
            }
            case 4: {
                // The type of the null argument selects the builder constructor.
                return new MessageBuilder<>((short[][]) null);
            }
            case 5: {
                return DeviceProfile2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DeviceProfile2.parser;
                if (parser == null) {
                    synchronized (DeviceProfile2.class) {
                        parser = DeviceProfile2.parser;
                        if (parser == null) {
                            // Built from the default instance and stored once; later requests
                            // return it without locking.
                            parser = new DefaultParser(DeviceProfile2.DEFAULT_INSTANCE);
                            DeviceProfile2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // n of 2 and any number above 7 reach this branch and get null.
                return null;
            }
        }
    }
}
