/*
 * Defines a message type with no fields of its own, answered through one numbered dispatch method.
 * Its single default instance is registered when the class loads. The first case 6 request builds
 * one parser from that instance and stores it for later requests.
 */
package unnamed;

public final class EmptyBeacon extends ProtoMessage implements Dispatchable
{
    public static final EmptyBeacon DEFAULT_INSTANCE;
    private static volatile Parser parser;
    
    static {
        registerDefaultInstance(EmptyBeacon.class, DEFAULT_INSTANCE = new EmptyBeacon());
    }
    
    /**
     * Private, so only the static block and case 3 in this class create instances.
     */
    private EmptyBeacon() {
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Passes null where field-bearing types pass an entry array, matching a type that
                // declares no fields.
                return new MessageInfo(EmptyBeacon.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new EmptyBeacon();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((float[][]) null, (float[]) null, (byte[]) null);
            }
            case 5: {
                return EmptyBeacon.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmptyBeacon.parser;
                if (parser == null) {
                    synchronized (EmptyBeacon.class) {
                        parser = EmptyBeacon.parser;
                        if (parser == null) {
                            // Created under the class lock at most once; the volatile field
                            // publishes it to other threads.
                            parser = new DefaultParser(EmptyBeacon.DEFAULT_INSTANCE);
                            EmptyBeacon.parser = parser;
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
