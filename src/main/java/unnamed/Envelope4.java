/*
 * Wraps one payload together with an int kind in a message whose payload field is typed Object.
 * The field table lists five message classes next to it. Apart from that, dispatch follows the
 * same id scheme as the other messages, ending in a parser that is shared and built lazily.
 */
package unnamed;

public final class Envelope4 extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final Envelope4 DEFAULT_INSTANCE = new Envelope4();
  /**
   * Typed Object because the table names several possible message classes. It starts null with
   * kind_ set to 0, so callers must check for null before reading it.
   */
  public Object payload_;
  public int kind_;

  static {
    ProtoMessage.registerDefaultInstance(Envelope4.class, DEFAULT_INSTANCE);
  }

  private Envelope4() {
    kind_ = 0;
    payload_ = null;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // The two leading entries describe the payload and kind fields. The remaining entries are
        // the classes the table associates with the payload: Token, ProfileMessage2, Account2,
        // NameValue and Cancel.
        Object[] objects = {"", "",
          Token.class,
          ProfileMessage2.class,
          Account2.class,
          NameValue.class,
          Cancel.class};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new Envelope4();
      }
      case 5: {
        return new MessageBuilder<>((boolean[][][]) null, (short[][]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // If no parser exists yet, the first thread to take the class lock builds one from
        // DEFAULT_INSTANCE. Every later call reuses it.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(Envelope4.class) {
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
