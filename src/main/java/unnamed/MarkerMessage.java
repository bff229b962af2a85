/*
 * Message with no fields of its own. It registers a default instance and implements dispatch,
 * which for op 3 builds a MessageInfo from a null objects array rather than a filled one.
 */
package unnamed;

public final class MarkerMessage extends ProtoMessage
implements Dispatchable {
  public static final MarkerMessage DEFAULT_INSTANCE = new MarkerMessage();

  static {
    ProtoMessage.registerDefaultInstance(MarkerMessage.class, DEFAULT_INSTANCE);
  }

  private MarkerMessage() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Unlike the other message classes here, op 3 passes null for the objects array together
        // with the fixed info string.
        Object[] objects = null;
        String info = "\0\0";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new MarkerMessage();
      case 4:
        return new MessageBuilder<>((int[]) null, (short[][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MarkerMessage.class) {
            parser = PARSER;
            if (parser == null) {
              // Assigns both the volatile field and the local in one statement, so the value
              // returned below is the parser just stored.
              PARSER =
                  parser =
                      new DefaultParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    return null;
  }
  private static volatile Parser PARSER;
}
