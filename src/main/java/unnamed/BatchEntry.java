/*
 * Defines a message type holding an int and a nested SettingsBlock, and answers the message
 * runtime through dispatch. The static block builds one default instance and registers it under
 * this class before dispatch can return it. The parser is created from that default on the first
 * parser request and is reused after that.
 */
package unnamed;

public final class BatchEntry extends ProtoMessage
    implements Dispatchable {
  private BatchEntry() {
  }

  public int index;

  public SettingsBlock settings;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    // methodType 1 lands here, and the answer is a fixed byte 1, so this type never reports itself
    // uninitialized.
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
      return new BatchEntry();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (char[]) null,
          (short[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // The volatile read outside the lock skips locking once a parser exists. The second read
        // inside the lock stops two racing threads from each building one.
        synchronized (BatchEntry.class) {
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

  public static final BatchEntry DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    BatchEntry batchEntry = new BatchEntry();
    DEFAULT_INSTANCE = batchEntry;
    ProtoMessage.registerDefaultInstance(BatchEntry.class, batchEntry);
  }
}
