/*
 * Defines a message type with no fields of its own that serves the message runtime through
 * dispatch. Its message info carries no object array. A single default instance is built and
 * registered in the static block, and the parser is made from it on the first request and then
 * reused.
 */
package unnamed;

public final class DefaultSettings extends ProtoMessage
    implements Dispatchable {
  private DefaultSettings() {
    // Reads the shared default; the value is not kept.
    SharedDefault sharedDefault = SharedDefault.INSTANCE;
  }

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      // The value is fixed, so methodType 1 always gets byte 1 for this type.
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
      return new DefaultSettings();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (boolean[]) null,
          (float[][]) null,
          (byte[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // Only the first caller to find PARSER still null inside the lock creates the parser.
        // Later callers return the stored one without locking.
        synchronized (DefaultSettings.class) {
          parserInternal = PARSER;
          if (parserInternal == null) {
            parserInternal = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = parserInternal;
          }
        }
      }
      return parserInternal;
    }
    // Indexes with no branch, such as typeIndex 1 or anything past 6, get null.
    return null;
  }

  public static final DefaultSettings DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    DefaultSettings defaultSettings = new DefaultSettings();
    DEFAULT_INSTANCE = defaultSettings;
    ProtoMessage.registerDefaultInstance(DefaultSettings.class, defaultSettings);
  }
}
