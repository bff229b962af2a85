/*
 * Defines a message type with two int fields that answers the message runtime through dispatch.
 * The static block creates the default instance and registers it with ProtoMessage. Builders and
 * new instances are made fresh on each request, while the parser is built once from the default
 * and cached in a volatile field.
 */
package unnamed;

public final class Dimensions3 extends ProtoMessage
    implements Dispatchable {
  private Dimensions3() {
  }

  public int x;

  public int y;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    // Shifting by one maps methodType 1 to index 0, so methodType 7 reaches the parser branch and
    // methodType 2 falls through to null.
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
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
      return new Dimensions3();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (short[][][]) null,
          (int[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // Rechecking PARSER under the class lock keeps a second thread from replacing a parser
        // that another thread has just stored.
        synchronized (Dimensions3.class) {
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

  public static final Dimensions3 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    Dimensions3 dimensions3 = new Dimensions3();
    DEFAULT_INSTANCE = dimensions3;
    ProtoMessage.registerDefaultInstance(Dimensions3.class, dimensions3);
  }
}
