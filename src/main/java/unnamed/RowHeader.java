/*
 * Message carrying a bitField0 int, a TagValue tag, an int index and a ByteString payload. The
 * default instance is registered when the class initializes. dispatch resolves each op code to the
 * byte 1, a MessageInfo, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class RowHeader extends ProtoMessage
implements Dispatchable {
  public static final RowHeader DEFAULT_INSTANCE = new RowHeader();

  public int bitField0;

  public TagValue tag;

  public int index;

  /**
   * Initialized to ByteString.EMPTY, so unlike tag it is non-null on a new instance.
   */
  public ByteString payload = ByteString.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(RowHeader.class, DEFAULT_INSTANCE);
  }

  private RowHeader() {}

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
            "",
            "",
            "",
        };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new RowHeader();
      case 4:
        return new MessageBuilder<>((float[]) null, (char[][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RowHeader.class) {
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
  private static volatile Parser PARSER;
}
