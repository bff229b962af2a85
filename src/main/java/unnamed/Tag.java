/*
 * Defines a message type with an int number and a text string that answers the message runtime
 * through dispatch. The constructor makes the text non-null. The static block registers the
 * default instance, and the parser is created from it on first request and cached in a volatile
 * field.
 */
package unnamed;

public final class Tag extends ProtoMessage
    implements Dispatchable {
  private Tag() {
    // The text starts non-null, and the number keeps Java's default of 0.
    text = "";
  }

  public int number;

  public String text;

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
          new Object[]{"", ""});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new Tag();
    }
    if (typeIndex == 4) {
      // The three typed nulls only select a MessageBuilder constructor overload, and each call
      // returns a new builder.
      return new MessageBuilder<>(
          (byte[][][]) null,
          (boolean[]) null,
          (byte[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // Rechecking PARSER while holding the class lock stops a second thread from building
        // another parser after the first has stored one.
        synchronized (Tag.class) {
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

  public static final Tag DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    Tag tag = new Tag();
    DEFAULT_INSTANCE = tag;
    ProtoMessage.registerDefaultInstance(Tag.class, tag);
  }
}
