/*
 * Defines a message type holding two protobuf lists whose initialization state is cached in
 * memoizedIsInitialized. Its message info array names the ProfileConfig and Labelled classes
 * between its strings. The static block registers the default instance, and the parser is created
 * from it lazily with double-checked locking.
 */
package unnamed;

public final class SequenceHolder extends ProtoMessage
    implements Dispatchable {
  private SequenceHolder() {
    // Both lists start as the shared ProtoArrayList.EMPTY, so every fresh instance refers to the
    // same list object until a field is reassigned.
    configs1 = ProtoArrayList.EMPTY;
    configs2 = ProtoArrayList.EMPTY;
  }

  public ProtoList configs1;

  public ProtoList configs2;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser; any other index stores
  // the initialization state.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      return memoizedIsInitialized;
    }
    if (typeIndex == 2) {
      MessageInfo messageInfo = new MessageInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[]{"", ProfileConfig.class, "", Labelled.class});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new SequenceHolder();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (boolean[][][]) null,
          (short[][]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        synchronized (SequenceHolder.class) {
          parserInternal = PARSER;
          if (parserInternal == null) {
            parserInternal = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = parserInternal;
          }
        }
      }
      return parserInternal;
    }
    // TypeIndex 1 and any other index without a branch store 0 for a null extraData and 1
    // otherwise. This is how the value returned at index 0 changes from its starting 2.
    memoizedIsInitialized = (extraData == null) ? (byte) 0 : (byte) 1;
    return null;
  }

  /**
   * 2 is the "not yet stored" value, and it stays until the fallback branch writes 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  public static final SequenceHolder DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    SequenceHolder sequenceHolder = new SequenceHolder();
    DEFAULT_INSTANCE = sequenceHolder;
    ProtoMessage.registerDefaultInstance(SequenceHolder.class, sequenceHolder);
  }
}
