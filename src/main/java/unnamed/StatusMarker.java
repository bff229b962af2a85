/*
 * Defines an extendable message with no fields of its own that answers the message runtime through
 * dispatch. Its initialization state is cached and set by the fallback branch, not fixed. The
 * message info has no object array. The static block registers the default instance, and the
 * parser is built once from it.
 */
package unnamed;

public final class StatusMarker extends ExtendableProtoMessage
    implements ExtendableDispatchable {
  private StatusMarker() {
  }

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser; any other index stores
  // the initialization state.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      // This returns 2 until a call with an unhandled index stores 0 or 1.
      return memoizedIsInitialized;
    }
    if (typeIndex == 2) {
      MessageInfo messageInfo = new MessageInfo(
          DEFAULT_INSTANCE,
          "",
          null);
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new StatusMarker();
    }
    if (typeIndex == 4) {
      // A fresh extendable builder is made on each call. The typed null argument only fixes which
      // constructor overload is used.
      return new ExtendableMessageBuilder<>(
          (char[][]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        synchronized (StatusMarker.class) {
          parserInternal = PARSER;
          if (parserInternal == null) {
            parserInternal = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = parserInternal;
          }
        }
      }
      return parserInternal;
    }
    // For example, dispatch(2, obj) stores 1, and dispatch(2, null) stores 0. Both calls return
    // null.
    memoizedIsInitialized = (extraData == null) ? (byte) 0 : (byte) 1;
    return null;
  }

  /**
   * The starting 2 is distinct from both values that dispatch can store.
   */
  private byte memoizedIsInitialized = 2;
  public static final StatusMarker DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    StatusMarker statusMarker = new StatusMarker();
    DEFAULT_INSTANCE = statusMarker;
    ProtoMessage.registerDefaultInstance(StatusMarker.class, statusMarker);
  }
}
