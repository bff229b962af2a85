/*
 * Defines a message type with four boolean flags and an int count that answers the message runtime
 * through dispatch. Its message info has no object array. As in the other plain message types, the
 * static block registers a single default instance, and the parser is created once from it on
 * demand.
 */
package unnamed;

public final class OptionFlags extends ProtoMessage
    implements Dispatchable {
  private OptionFlags() {
  }

  public boolean enabled;

  public boolean visible;

  public boolean locked;

  public int count;

  public boolean archived;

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
      return new OptionFlags();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (int[][][]) null,
          (char[][]) null,
          (byte[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // Only a thread that still finds PARSER null after taking the lock builds the parser, so
        // racing callers all get the same one.
        synchronized (OptionFlags.class) {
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

  public static final OptionFlags DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    // All boolean and int fields of this default keep Java's zero values, false and 0.
    OptionFlags optionFlags = new OptionFlags();
    DEFAULT_INSTANCE = optionFlags;
    ProtoMessage.registerDefaultInstance(OptionFlags.class, optionFlags);
  }
}
