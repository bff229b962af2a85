/*
 * Holds one message's fields (label, source id, sequence, timestamp, retry count) and answers
 * ProtoMessage's numbered dynamicMethod calls with schema info, a fresh instance, a builder, the
 * shared default or a parser created on first request. The static block registers the default
 * instance when the class loads.
 */
package unnamed;

public final class CaptureSession extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final CaptureSession DEFAULT_INSTANCE = new CaptureSession();

  private CaptureSession() {}

  public  String label = "";
  public  String sourceId = "";
  public  int sequence;
  public  long timestampMillis;
  public  int retryCount;

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 4:
        return new CaptureSession();
      case 5:
        return new MessageBuilder<>((char[][][]) null, (float[][]) null, (byte[]) null);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // The volatile field is read once, then read again under the class lock, so threads racing
        // here all end up with the same single parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CaptureSession.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }

  static {
    ProtoMessage.registerDefaultInstance(CaptureSession.class, DEFAULT_INSTANCE);
  }
}
