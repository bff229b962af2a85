/*
 * Pairs a label with a long timestamp and a flags word. ItemWrapper nests this message. The class
 * registers a default instance when it loads, and dispatch answers ids 1 and 3 to 7 with a
 * constant, a three-entry table, new instances, a builder, the default and a parser created once.
 */
package unnamed;

public final class TimestampRecord extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final TimestampRecord DEFAULT_INSTANCE = new TimestampRecord();
  public int flags1_;
  public long timestamp0_;
  public String label_;

  static {
    ProtoMessage.registerDefaultInstance(TimestampRecord.class, DEFAULT_INSTANCE);
  }

  private TimestampRecord() {
    label_ = "";
    // The timestamp starts at 0, and the label starts as "" rather than null.
    timestamp0_ = 0;
    flags1_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // One entry per field, with no verifier.
        Object[] objects = {"", "", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new TimestampRecord();
      }
      case 5: {
        return new MessageBuilder<>((char[][][]) null, (int[][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // The first caller to find no parser builds it under the class lock. Every caller after
        // that gets the stored instance.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(TimestampRecord.class) {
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
    // Any id without a case, including 2, returns null.
    return null;
  }
}
