/*
 * Defines a message type with an int count and a boolean flag that serves the message runtime
 * through dispatch. The static block creates the default instance and registers it with
 * ProtoMessage. The parser is built from that default the first time methodType 7 is requested and
 * is returned unchanged on later calls.
 */
package unnamed;

public final class SampleCounter extends ProtoMessage
    implements Dispatchable {
  private SampleCounter() {
  }

  public int count;

  public boolean active;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      // This type keeps no cached state, so methodType 1 always gets byte 1.
      return (byte) 1;
    }
    if (typeIndex == 2) {
      MessageInfo messageInfo = new MessageInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[]{"", ""});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new SampleCounter();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (byte[][]) null,
          (byte[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // The second null check under the lock keeps a parser that another thread stored a moment
        // earlier.
        synchronized (SampleCounter.class) {
          parserInternal = PARSER;
          if (parserInternal == null) {
            parserInternal = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = parserInternal;
          }
        }
      }
      return parserInternal;
    }
    return null;
  }

  public static final SampleCounter DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    // The registered object and DEFAULT_INSTANCE are the same instance, with count 0 and active
    // false.
    SampleCounter sampleCounter = new SampleCounter();
    DEFAULT_INSTANCE = sampleCounter;
    ProtoMessage.registerDefaultInstance(SampleCounter.class, sampleCounter);
  }
}
