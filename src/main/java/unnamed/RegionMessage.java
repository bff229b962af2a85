/*
 * Message holding a bitField0 int and a SubMessage region, with one default instance registered at
 * class load. By op code, its dispatch method returns metadata, a new instance, a builder, the
 * default instance or the cached parser.
 */
package unnamed;

public final class RegionMessage extends ProtoMessage
implements Dispatchable {
  public static final RegionMessage DEFAULT_INSTANCE = new RegionMessage();

  public int bitField0;

  public SubMessage region;

  static {
    ProtoMessage.registerDefaultInstance(RegionMessage.class, DEFAULT_INSTANCE);
  }

  private RegionMessage() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Example: op 4 becomes case 3 and returns a new RegionMessage, while op 8 becomes 7, matches
    // nothing and returns null.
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
        return new RegionMessage();
      case 4:
        return new MessageBuilder<>((int[][]) null, (float[][]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RegionMessage.class) {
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
