/*
 * Message with a bitField0 int and an int count, registered with ProtoMessage at class
 * initialization. Through dispatch it exposes its default instance, fresh instances, a builder,
 * metadata and a shared parser.
 */
package unnamed;

public final class PairValue extends ProtoMessage
implements Dispatchable {
  public static final PairValue DEFAULT_INSTANCE = new PairValue();

  public int bitField0;

  public int count;

  static {
    ProtoMessage.registerDefaultInstance(PairValue.class, DEFAULT_INSTANCE);
  }

  private PairValue() {}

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
        // Each op 4 call returns a distinct PairValue whose fields start at zero.
        return new PairValue();
      case 4:
        return new MessageBuilder<>((boolean[][][]) null, (int[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (PairValue.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultParser(DEFAULT_INSTANCE);
            }
          }
        }
        // Returns the local copy, so the volatile field is not read a second time.
        return parser;
    }
    return null;
  }
  private static volatile Parser PARSER;
}
