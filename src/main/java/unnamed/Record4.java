/*
 * Defines a message type with three strings, an int count, a long deadline and an int level. It
 * answers the message runtime through dispatch. Its message info includes
 * FieldPresence.PRESENCE_MODE_2, the predicate that tests whether EnumUtils.lookupFirstKind
 * returns nonzero. The static block registers the default instance, and a parser is built lazily.
 */
package unnamed;

public final class Record4 extends ProtoMessage
    implements Dispatchable {
  private Record4() {
    // All three string fields start non-null. The count, deadline and level keep Java's zero
    // defaults.
    title = "";
    summary = "";
    owner = "";
  }

  public String title;

  public String summary;

  public int count;

  public long deadline;

  public String owner;

  public int level;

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
          new Object[]{"", "", "", "", FieldPresence.PRESENCE_MODE_2, "", ""});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new Record4();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (short[][][]) null,
          (int[][]) null,
          (byte[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // The class lock together with the volatile PARSER means that at most one parser is ever
        // stored for this type.
        synchronized (Record4.class) {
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

  public static final Record4 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    Record4 record4 = new Record4();
    DEFAULT_INSTANCE = record4;
    ProtoMessage.registerDefaultInstance(Record4.class, record4);
  }
}
