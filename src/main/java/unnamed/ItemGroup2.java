/*
 * Message grouping a bitField0 int, a DetailMessage body, an int count and a RowHeader header.
 * Class loading registers its default instance. dispatch then serves op codes with the byte 1, a
 * MessageInfo, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class ItemGroup2 extends ProtoMessage
implements Dispatchable {
  public static final ItemGroup2 DEFAULT_INSTANCE = new ItemGroup2();

  public int bitField0;

  /**
   * Both message fields, body and header, start null, while count and bitField0 start at zero.
   */
  public DetailMessage body;

  public int count;

  public RowHeader header;

  static {
    ProtoMessage.registerDefaultInstance(ItemGroup2.class, DEFAULT_INSTANCE);
  }

  private ItemGroup2() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    switch (op - 1) {
      case 0:
        // Op 1 yields the byte 1, boxed as a Byte because the return type is Object.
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
        return new ItemGroup2();
      case 4:
        return new MessageBuilder<>((short[][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ItemGroup2.class) {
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
