/*
 * Holds a sequence number, a priority and two untyped slots, content and details, and serves the
 * message runtime's numbered operations through a switch. Its message info names Header, Quota and
 * Segment alongside its entries. A memoized initialized state starts as unknown and is set by a
 * separate operation.
 */
package unnamed;

public final class EventRecordMessage extends ProtoMessage implements Dispatchable
{
    public static final EventRecordMessage DEFAULT_INSTANCE;
    public Object content;
    public Object details;
    private byte memoizedIsInitialized;
    public int priority;
    private static volatile Parser PARSER;
    public int sequence;
    
    static {
        ProtoMessage.registerDefaultInstance(EventRecordMessage.class, DEFAULT_INSTANCE = new EventRecordMessage());
    }
    
    private EventRecordMessage() {
        this.sequence = 0;
        this.priority = 0;
        // 2 marks the initialized state as not yet computed.
        this.memoizedIsInitialized = 2;
    }
    
    // Serves the runtime by operation number: memoized state, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Cases are keyed on n - 1: 0 reads the flag, 2 the info, 3 a new instance, 4 a builder, 5
        // the default instance and 6 the parser.
        switch (n - 1) {
            // Covers n = 2 and every unlisted operation: writes 1 for a non-null o and 0 for null,
            // then returns null.
            default: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = (byte)memoizedIsInitialized;
                return null;
            }
            case 5: {
                return EventRecordMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                // Lazy parser creation with a re-check under the class lock, so concurrent first
                // calls share one parser.
                if ((parser = EventRecordMessage.PARSER) == null) {
                    synchronized (EventRecordMessage.class) {
                        parser = EventRecordMessage.PARSER;
                        if (parser == null) {
                            parser = (EventRecordMessage.PARSER = new DefaultParser(EventRecordMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return new MessageBuilder((int[])null, (char[])null, (byte[])null);
            }
            case 3: {
                return new EventRecordMessage();
            }
            case 2: {
                return new MessageInfo(EventRecordMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", Header.class, Quota.class, Segment.class });
            }
            case 0: {
                // Returns the byte boxed; it stays 2 until the default branch has run.
                return this.memoizedIsInitialized;
            }
        }
    }
}
