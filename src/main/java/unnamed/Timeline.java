/*
 * Defines a message type with kind, timestamp, priority, a TimelineDetails message and a protobuf
 * list of entries. Its initialization state is cached rather than fixed. Its message info names
 * TimelineEntry.class and ValueChecks.TIMELINE_CHECK. freezeList swaps the entries list for a
 * mutableCopy when the list reports itself unmodifiable. The static block registers the default
 * instance, and the parser is built lazily.
 */
package unnamed;

public final class Timeline extends ProtoMessage
    implements Dispatchable {
  private Timeline() {
    // Every new instance starts with the shared ProtoArrayList.EMPTY, so all fresh instances refer
    // to one list object until freezeList or other code reassigns the field.
    entries = ProtoArrayList.EMPTY;
  }

  public int kind;

  public long timestamp;

  public int priority;

  public TimelineDetails details;

  public ProtoList entries;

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
          new Object[]{"", "", "", TimelineEntry.class, "", ValueChecks.TIMELINE_CHECK, ""});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new Timeline();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (byte[][]) null,
          (byte[][][]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        synchronized (Timeline.class) {
          parserInternal = PARSER;
          if (parserInternal == null) {
            parserInternal = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = parserInternal;
          }
        }
      }
      return parserInternal;
    }
    // Unhandled indexes, including typeIndex 1, store 0 for a null extraData and 1 otherwise, and
    // return null.
    memoizedIsInitialized = (extraData == null) ? (byte) 0 : (byte) 1;
    return null;
  }

  // Replaces the entry list with a modifiable copy when it cannot be changed.
  public final void freezeList() {
    ProtoList currentList = entries;
    // A list that reports itself modifiable is kept as it is. Otherwise the field is replaced by
    // what mutableCopy returns, and holders of the old list reference do not see the new list.
    if (!currentList.isModifiable()) {
      entries = mutableCopy(currentList);
    }
  }

  private byte memoizedIsInitialized = 2;
  public static final Timeline DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    Timeline timeline = new Timeline();
    DEFAULT_INSTANCE = timeline;
    ProtoMessage.registerDefaultInstance(Timeline.class, timeline);
  }
}
