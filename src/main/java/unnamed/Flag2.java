/*
 * Declares a message with no fields. It registers its default instance when the class loads and
 * answers dispatch ids 1 and 3 to 7 like its siblings, with a parser that is created once.
 */
package unnamed;

public final class Flag2 extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final Flag2 DEFAULT_INSTANCE = new Flag2();

  static {
    ProtoMessage.registerDefaultInstance(Flag2.class, DEFAULT_INSTANCE);
  }

  private Flag2() {
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // There are no fields, so null stands in for the object array that field-bearing messages
        // pass here.
        return new MessageInfoTable(DEFAULT_INSTANCE, "", null);
      }
      case 4: {
        return new Flag2();
      }
      case 5: {
        return new MessageBuilder<>((float[][]) null, (boolean[][]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Local copy of the volatile field: a non-null result is returned without locking. A null
        // result forces a locked recheck before the parser is built.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(Flag2.class) {
            parser$ = PARSER;
            if (parser$ == null) {
              parser$ = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser$;
            }
          }
        }
        return parser$;
      }
    }
    return null;
  }
}
