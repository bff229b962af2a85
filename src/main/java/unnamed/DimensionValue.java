/*
 * Message with a bitField0 int and an int count. Its dispatch answers op codes with the byte 1, a
 * MessageInfo built on DEFAULT_INSTANCE, a new instance, a builder, the default instance, or a
 * parser made on first request.
 */
package unnamed;

public final class DimensionValue extends ProtoMessage
implements Dispatchable {
  public static final DimensionValue DEFAULT_INSTANCE = new DimensionValue();

  public int bitField0;

  public int count;

  static {
    ProtoMessage.registerDefaultInstance(DimensionValue.class, DEFAULT_INSTANCE);
  }

  private DimensionValue() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Example: op 3 gives case 2 and a MessageInfo, while op 6 gives case 5 and returns
    // DEFAULT_INSTANCE itself, not a copy.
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
        return new DimensionValue();
      case 4:
        return new MessageBuilder<>((short[][][]) null, (boolean[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DimensionValue.class) {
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
