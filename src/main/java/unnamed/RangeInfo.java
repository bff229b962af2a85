/*
 * Message with a bitField0 int, a Label2 label and an int size, registered once by class
 * initialization. dispatch turns op codes 1 through 7 into metadata, new or default instances, a
 * builder and a lazily created parser.
 */
package unnamed;

public final class RangeInfo extends ProtoMessage
implements Dispatchable {
  public static final RangeInfo DEFAULT_INSTANCE = new RangeInfo();

  public int bitField0;

  /**
   * Has no initializer, so it is null on every new RangeInfo.
   */
  public Label2 label;

  public int size;

  static {
    ProtoMessage.registerDefaultInstance(RangeInfo.class, DEFAULT_INSTANCE);
  }

  private RangeInfo() {}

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
        };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new RangeInfo();
      case 4:
        // The typed nulls only decide which MessageBuilder constructor overload is compiled in.
        return new MessageBuilder<>((char[][][]) null, (boolean[][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RangeInfo.class) {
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
