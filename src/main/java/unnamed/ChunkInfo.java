/*
 * Message holding a bitField0 int, a TagValue reference and an int size. Its static block
 * registers DEFAULT_INSTANCE with ProtoMessage. By op code, dispatch returns the byte 1, a
 * MessageInfo, a fresh ChunkInfo, a builder, the default instance or the cached parser.
 */
package unnamed;

public final class ChunkInfo extends ProtoMessage
implements Dispatchable {
  public static final ChunkInfo DEFAULT_INSTANCE = new ChunkInfo();

  public int bitField0;

  /**
   * Has no initializer, so tag is null on every new instance, DEFAULT_INSTANCE included.
   */
  public TagValue tag;

  public int size;

  static {
    // This runs after DEFAULT_INSTANCE is assigned because static initializers execute in textual
    // order. Moving this block above the field would register null.
    ProtoMessage.registerDefaultInstance(ChunkInfo.class, DEFAULT_INSTANCE);
  }

  private ChunkInfo() {}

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
        return new ChunkInfo();
      case 4:
        return new MessageBuilder<>((float[][]) null, (float[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ChunkInfo.class) {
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
