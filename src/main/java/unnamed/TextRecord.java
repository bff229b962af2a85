/*
 * Holds a title, a summary, a count and a flags word. The field table attaches TEXT_COUNT_VERIFIER
 * to the count. DialogLayout's table names this class. As with the other messages, the class
 * registers its default instance when it loads, and dispatch hands out instances, a builder, the
 * table and a parser created once.
 */
package unnamed;

public final class TextRecord extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final TextRecord DEFAULT_INSTANCE = new TextRecord();
  public int flags3_;
  public int count2_;
  public String title_;
  public String summary1_;

  static {
    ProtoMessage.registerDefaultInstance(TextRecord.class, DEFAULT_INSTANCE);
  }

  private TextRecord() {
    // Strings start as "" and numbers as 0, so a fresh instance has no null fields.
    title_ = "";
    summary1_ = "";
    count2_ = 0;
    flags3_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // Four plain entries followed by the count's verifier.
        Object[] objects = {"", "", "", "", EnumVerifiers.TEXT_COUNT_VERIFIER};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new TextRecord();
      }
      case 5: {
        return new MessageBuilder<>((boolean[][][]) null, (short[][][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // A parser, once built, is stored in the volatile field. Later callers return it without
        // taking the lock.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(TextRecord.class) {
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
