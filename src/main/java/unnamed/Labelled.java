/*
 * Defines a message type with a text string, a scalar list of keys and an int. It answers the
 * message runtime through dispatch. The constructor gives the string and the list non-null
 * starting values. The static block registers one default instance, and a parser is built from it
 * on first request.
 */
package unnamed;

public final class Labelled extends ProtoMessage
    implements Dispatchable {
  private Labelled() {
    // Both reference fields start non-null: the text gets a string and the keys get the shared
    // ScalarArrayList.EMPTY.
    text = "";
    // Every fresh instance points at this same shared EMPTY list until the field is reassigned.
    keys = ScalarArrayList.EMPTY;
  }

  public String text;

  public ScalarList keys;

  public int number;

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
          new Object[]{"", "", ""});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new Labelled();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (float[][]) null,
          (boolean[][]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        // The second read under the lock catches a parser stored by another thread between the
        // first check and acquiring the lock.
        synchronized (Labelled.class) {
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

  public static final Labelled DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    Labelled labelled = new Labelled();
    DEFAULT_INSTANCE = labelled;
    ProtoMessage.registerDefaultInstance(Labelled.class, labelled);
  }
}
