/*
 * Defines a message type with no fields that answers the message runtime through dispatch. Its
 * message info passes null instead of an object array. The static block makes and registers the
 * default instance, and the parser is built from it lazily with double-checked locking.
 */
package unnamed;

public final class EmptyMessage6 extends ProtoMessage
    implements Dispatchable {
  private EmptyMessage6() {
    // Reads the shared empty list; the value is not kept.
    ProtoArrayList emptyList = ProtoArrayList.EMPTY;
  }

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
      return new EmptyMessage6();
    }
    if (typeIndex == 4) {
      // A fresh builder is made on each call. The typed null arguments only choose which
      // MessageBuilder constructor overload Java calls.
      return new MessageBuilder<>(
          (boolean[]) null,
          (char[]) null,
          (byte[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // Locking on the class object makes every thread that finds PARSER null wait its turn, so
        // at most one of them creates the parser.
        synchronized (EmptyMessage6.class) {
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

  public static final EmptyMessage6 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    // The instance is stored in DEFAULT_INSTANCE before it is registered, so the registry and
    // dispatch index 5 hand out the same object.
    EmptyMessage6 emptyMessage6 = new EmptyMessage6();
    DEFAULT_INSTANCE = emptyMessage6;
    ProtoMessage.registerDefaultInstance(EmptyMessage6.class, emptyMessage6);
  }
}
