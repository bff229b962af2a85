/*
 * Defines a message type holding an EntryList and an int level that serves the message runtime
 * through dispatch. The static block builds and registers the default instance. Builders and new
 * instances are created on each request, while the parser is made once from the default and
 * reused.
 */
package unnamed;

public final class Wrapper extends ProtoMessage
    implements Dispatchable {
  private Wrapper() {
  }

  public EntryList config;

  public int level;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      // The answer is a fixed byte 1 here, so the initialization state of this type never changes.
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
      return new Wrapper();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (float[][][]) null,
          (short[]) null,
          (byte[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // Double-checked locking with the volatile PARSER means that only one parser is created
        // even when several threads ask at once.
        synchronized (Wrapper.class) {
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

  public static final Wrapper DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    // The config field is not set by the constructor, so it is null in this default instance.
    Wrapper wrapper = new Wrapper();
    DEFAULT_INSTANCE = wrapper;
    ProtoMessage.registerDefaultInstance(Wrapper.class, wrapper);
  }
}
