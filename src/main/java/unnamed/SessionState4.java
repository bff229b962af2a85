/*
 * Holds session state: a token, a user id, a nested RowInfo header, a long expiry and a revision.
 * The class registers its default instance when it loads. dispatch serves the same id-keyed
 * requests as the sibling messages, including a shared parser built on first use.
 */
package unnamed;

public final class SessionState4 extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final SessionState4 DEFAULT_INSTANCE = new SessionState4();
  public int revision3_;
  public RowInfo header1_;
  public long expiresAt2_;
  public String token__;
  public String userId0_;

  static {
    ProtoMessage.registerDefaultInstance(SessionState4.class, DEFAULT_INSTANCE);
  }

  private SessionState4() {
    // Both strings start as "" and the header as null. Only header1_ needs a null check on a new
    // instance.
    token__ = "";
    userId0_ = "";
    // Left null rather than set to RowInfo.DEFAULT_INSTANCE.
    header1_ = null;
    expiresAt2_ = 0;
    revision3_ = 0;
    ProtoArrayList emptyList = ProtoArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // Five plain entries, with neither a verifier nor a nested class named.
        Object[] objects = {"", "", "", "", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new SessionState4();
      }
      case 5: {
        return new MessageBuilder<>((int[]) null, (char[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Double-checked locking: the volatile field together with the locked recheck leaves
        // exactly one parser published per class.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(SessionState4.class) {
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
