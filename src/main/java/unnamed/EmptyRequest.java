/*
 * Defines a fieldless message type whose base-class requests all go through one numbered dispatch
 * method. The default instance is registered at class load. A parser is built from it the first
 * time one is asked for.
 */
package unnamed;

public final class EmptyRequest extends ProtoMessage implements Dispatchable
{
    public static final EmptyRequest DEFAULT_INSTANCE;
    private static volatile Parser parser;
    
    static {
        registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE = new EmptyRequest());
    }
    
    private EmptyRequest() {
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // With nothing to check, the type always reports 1.
                return (byte) 1;
            }
            case 2: {
                // No entry array is passed, since the type has no fields.
                return new MessageInfo(EmptyRequest.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new EmptyRequest();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((byte[]) null, (int[]) null);
            }
            case 5: {
                return EmptyRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                // The local copy means the common path reads the volatile field once. The locked
                // re-read stops a second thread from building another parser.
                Parser parser = EmptyRequest.parser;
                if (parser == null) {
                    synchronized (EmptyRequest.class) {
                        parser = EmptyRequest.parser;
                        if (parser == null) {
                            parser = new DefaultParser(EmptyRequest.DEFAULT_INSTANCE);
                            EmptyRequest.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Requests with no case, n of 2 among them, return null.
                return null;
            }
        }
    }
}
