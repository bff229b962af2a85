/*
 * Message class with a single string field, value, which starts out empty. dynamicMethod answers
 * the runtime's numbered requests: initialization state, message info, a new instance, a builder,
 * the shared default instance and a lazily created shared parser.
 */
package unnamed;

public final class NvlStringMessage extends ProtoMessage implements Dispatchable  {

    private int bitField0_;
    public String value;

    private NvlStringMessage() {
        this.value = "";
    }

    /**
     * Created on first request in dynamicMethod; volatile makes the published parser visible to
     * other threads.
     */
    private static volatile Parser parser;
    public static final NvlStringMessage DEFAULT_INSTANCE;

    static {
        NvlStringMessage nvlStringMessage = new NvlStringMessage();
        DEFAULT_INSTANCE = nvlStringMessage;
        ProtoMessage.registerDefaultInstance(NvlStringMessage.class, nvlStringMessage);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1)
    {
        Object result;
        // Cases are offset by one: methodToInvoke 1 gives Byte 1, 3 message info, 4 a new
        // instance, 5 a builder, 6 DEFAULT_INSTANCE and 7 the parser; 2 and any other value give
        // null.
        switch (methodToInvoke - 1)
        {
            case 0:
                result = Byte.valueOf((byte) 1);

                break;
            case 1:
            default:
                result = null;

                break;
            case 2:
                Object[] objects = new Object[] { "", "" };
                ProtoMessageInfo messageInfo = new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
                result = messageInfo;

                break;
            case 3:
                result = new NvlStringMessage();

                break;
            case 4:
                result = new MessageBuilder((char[][][]) null, (byte[][]) null);

                break;
            case 5:
                result = DEFAULT_INSTANCE;

                break;
            case 6:
                Parser parserElement = parser;
                if (parserElement == null)
                {
                    synchronized (NvlStringMessage.class)
                    {
                        // Re-read inside the lock, so two threads that both saw null create only
                        // one parser.
                        parserElement = parser;
                        if (parserElement == null)
                        {
                            parserElement = new DefaultParser(DEFAULT_INSTANCE);
                            parser = parserElement;
                        }
                    }
                }
                result = parserElement;
        }

        return result;
    }
}
