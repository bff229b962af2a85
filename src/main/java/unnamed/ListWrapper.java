/*
 * Wraps one repeated field, items, described to MessageInfo with VersionInfo.class. The
 * constructor starts the field as the shared empty list. dynamicMethod also serves new instances,
 * a builder, the registered default and a single cached parser.
 */
package unnamed;

public final class ListWrapper extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final ListWrapper DEFAULT_INSTANCE = new ListWrapper();
  public ProtoList items;

  static {
    ProtoMessage.registerDefaultInstance(ListWrapper.class, DEFAULT_INSTANCE);
  }

  /**
   * items starts as ByteStrings.EMPTY, not null, so the size of a fresh or default instance can be
   * read without a check.
   */
  private ListWrapper() {
    this.items = ByteStrings.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", VersionInfo.class};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new ListWrapper();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((boolean[][]) null, (float[]) null, (byte[]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // A PARSER that is already set is returned without locking; otherwise the locked re-check
        // builds it exactly once.
        var parser = PARSER;
        if (parser == null) {
          synchronized (ListWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        return null;
      }
    }
  }

}
