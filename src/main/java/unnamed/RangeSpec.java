/*
 * Defines a message type holding two OptionFlags messages, a float weight and an int count. It
 * answers the message runtime through dispatch. Its message info passes no object array. The
 * static block registers the default instance, and the parser is made once from it on first
 * request.
 */
package unnamed;

public final class RangeSpec extends ProtoMessage
    implements Dispatchable {
  private RangeSpec() {
  }

  /**
   * The constructor does not assign either OptionFlags field, so both start null in every new
   * instance, including the default.
   */
  public OptionFlags start;

  public OptionFlags end;

  public float weight;

  public int count;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      return (byte) 1;
    }
    if (typeIndex == 2) {
      MessageInfo messageInfo = new MessageInfo(
          DEFAULT_INSTANCE,
          "",
          null);
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new RangeSpec();
    }
    if (typeIndex == 4) {
      // The typed null arguments only select a MessageBuilder constructor overload, and a new
      // builder is returned on each call.
      return new MessageBuilder<>(
          (boolean[][]) null,
          (int[][]) null,
          (byte[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // Checking PARSER again inside the lock keeps two racing threads from each creating and
        // storing a parser.
        synchronized (RangeSpec.class) {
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

  public static final RangeSpec DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    RangeSpec rangeSpec = new RangeSpec();
    DEFAULT_INSTANCE = rangeSpec;
    ProtoMessage.registerDefaultInstance(RangeSpec.class, rangeSpec);
  }
}
