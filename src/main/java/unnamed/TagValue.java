/*
 * Message with only a bitField0 int, registered with ProtoMessage at class initialization. By op
 * code, dispatch returns the byte 1, a MessageInfo, a new instance, a builder, the default
 * instance or a parser built once.
 */
package unnamed;

public final class TagValue extends ProtoMessage
implements Dispatchable {
  public static final TagValue DEFAULT_INSTANCE = new TagValue();

  public int bitField0;

  static {
    ProtoMessage.registerDefaultInstance(TagValue.class, DEFAULT_INSTANCE);
  }

  private TagValue() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
            "",
        };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new TagValue();
      case 4:
        return new MessageBuilder<>((byte[]) null, (int[][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TagValue.class) {
            parser = PARSER;
            if (parser == null) {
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
  /**
   * Declared after dispatch, but being static it exists before any call. Its default null marks
   * that no parser has been built yet.
   */
  private static volatile Parser PARSER;
}
