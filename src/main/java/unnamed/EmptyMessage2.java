/*
 * Defines a message with no fields. dynamicMethod still answers each supported opCode: it passes a
 * null objects array to MessageInfo, and it builds a parser on first use and caches it.
 */
package unnamed;

public final class EmptyMessage2 extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();

  static {
    ProtoMessage.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
  }

  private EmptyMessage2() {
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    // opCode 2, and any value outside 1 and 3 to 7, reaches default and gets null.
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        // Null rather than an array, since there are no fields to describe; MessageInfo receives
        // it together with the default instance.
        Object[] objects = null;
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new EmptyMessage2();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((char[][]) null, (byte[]) null, (byte[]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        var parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage2.class) {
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
