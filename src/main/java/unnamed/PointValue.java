/*
 * Message carrying a bitField0 int and a ByteString payload. Its static block registers
 * DEFAULT_INSTANCE. Per op code, dispatch hands out the byte 1, a MessageInfo, a new instance, a
 * builder, that default instance or the one parser created on first use.
 */
package unnamed;

public final class PointValue extends ProtoMessage
implements Dispatchable {
  public static final PointValue DEFAULT_INSTANCE = new PointValue();

  public int bitField0;

  public ByteString payload = ByteString.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(PointValue.class, DEFAULT_INSTANCE);
  }

  private PointValue() {}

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
        };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new PointValue();
      case 4:
        return new MessageBuilder<>((byte[][]) null, (char[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (PointValue.class) {
            // Re-read under the lock, because another thread may have created the parser between
            // the unlocked check and acquiring the monitor.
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
