/*
 * Records a session with a name, a status held as a ByteString, two long timestamps and a flags
 * word. The class registers a shared default instance when it loads. dispatch returns that
 * default, fresh instances, a builder, a five-entry field table or a parser that is created once
 * and stored in a volatile field.
 */
package unnamed;

public final class SessionRecord2 extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final SessionRecord2 DEFAULT_INSTANCE = new SessionRecord2();
  public int flags3_;
  public long createdAt1_;
  public long updatedAt2_;
  public String name_;
  public ByteString status0_;

  static {
    ProtoMessage.registerDefaultInstance(SessionRecord2.class, DEFAULT_INSTANCE);
  }

  private SessionRecord2() {
    name_ = "";
    // The status starts as ByteString.EMPTY rather than null, so byte content can be read from a
    // fresh instance without a null check.
    status0_ = ByteString.EMPTY;
    // Both long fields start at 0.
    createdAt1_ = 0;
    updatedAt2_ = 0;
    flags3_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // Five entries for the five fields, with no verifier or nested class.
        Object[] objects = {"", "", "", "", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new SessionRecord2();
      }
      case 5: {
        return new MessageBuilder<>((int[]) null, (char[][]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Fast path: a single volatile read. The synchronized block runs only while no parser has
        // been stored yet.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(SessionRecord2.class) {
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
