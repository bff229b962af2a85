/*
 * Defines a message type with an int count, a name and three long fields. It serves the message
 * runtime through dispatch. The constructor makes the name non-null. The static block registers
 * the default instance, and the parser is made from that default the first time index 6 is asked
 * for and cached afterwards.
 */
package unnamed;

public final class Metrics2 extends ProtoMessage
    implements Dispatchable {
  private Metrics2() {
    // The name starts non-null, so the default instance never exposes a null name.
    name = "";
  }

  public int count;

  public String name;

  public long start;

  public long end;

  public long duration;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    // For example, methodType 4 becomes index 3 and returns a new Metrics2, and methodType 6
    // becomes index 5 and returns DEFAULT_INSTANCE.
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      return (byte) 1;
    }
    if (typeIndex == 2) {
      MessageInfo messageInfo = new MessageInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[]{"", "", "", "", ""});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new Metrics2();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (int[][]) null,
          (float[][][]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // Double-checked locking on the class, with PARSER declared volatile, means each thread
        // sees a fully built parser or null, and only one thread creates it.
        synchronized (Metrics2.class) {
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

  public static final Metrics2 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    Metrics2 metrics2 = new Metrics2();
    DEFAULT_INSTANCE = metrics2;
    ProtoMessage.registerDefaultInstance(Metrics2.class, metrics2);
  }
}
