/*
 * Defines a message type without fields, served through one numbered dispatch method like its
 * siblings. Loading the class builds and registers the default instance. The parser is made from
 * that instance on first request and kept afterward.
 */
package unnamed;

public final class EmptyResponse extends ProtoMessage implements Dispatchable
{
    public static final EmptyResponse DEFAULT_INSTANCE;
    private static volatile Parser parser;
    
    static {
        registerDefaultInstance(EmptyResponse.class, DEFAULT_INSTANCE = new EmptyResponse());
    }
    
    /**
     * Nothing to initialize; private so only this class makes instances.
     */
    private EmptyResponse() {
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // null stands in the entry-array position because there are no fields to describe.
                return new MessageInfo(EmptyResponse.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                // A new instance each time, separate from the shared DEFAULT_INSTANCE of case 5.
                return new EmptyResponse();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((float[]) null, (char[][]) null, (byte[]) null);
            }
            case 5: {
                return EmptyResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                // The lock is entered only while no parser exists, and the second check under it
                // keeps the first stored parser.
                Parser parser = EmptyResponse.parser;
                if (parser == null) {
                    synchronized (EmptyResponse.class) {
                        parser = EmptyResponse.parser;
                        if (parser == null) {
                            parser = new DefaultParser(EmptyResponse.DEFAULT_INSTANCE);
                            EmptyResponse.parser = parser;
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
