/*
 * Message whose only state is the bitField0 int. The static block registers its shared default
 * instance. For op codes 1 to 7, dispatch answers in order with the byte 1, null, a MessageInfo, a
 * new instance, a builder, the default instance and the parser.
 */
package unnamed;

public final class SimpleMessage extends ProtoMessage
implements Dispatchable {
  public static final SimpleMessage DEFAULT_INSTANCE = new SimpleMessage();

  public int bitField0;

  static {
    ProtoMessage.registerDefaultInstance(SimpleMessage.class, DEFAULT_INSTANCE);
  }

  private SimpleMessage() {}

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
        return new SimpleMessage();
      case 4:
        return new MessageBuilder<>((char[][]) null, (byte[][]) null, (byte[]) null);
      case 5:
        // Returns the registered shared object itself, so a caller that changes its public fields
        // changes the default for every user.
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SimpleMessage.class) {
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
