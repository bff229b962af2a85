/*
 * Pairs a string value with an int answer field. The class registers a shared default instance
 * when it loads and answers the usual dispatch ids with a constant, a field table, new instances,
 * a builder, the default and a parser that is created once.
 */
package unnamed;

public final class NameValue extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final NameValue DEFAULT_INSTANCE = new NameValue();
  public int answer1_;
  public String value0_;

  static {
    ProtoMessage.registerDefaultInstance(NameValue.class, DEFAULT_INSTANCE);
  }

  private NameValue() {
    // The string starts as "" and never as null, so a fresh instance can be read without null
    // checks. The int starts at 0.
    value0_ = "";
    answer1_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // One entry per field, with no enum verifier, so the int field is not checked against an
        // enum here.
        Object[] objects = {"", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new NameValue();
      }
      case 5: {
        return new MessageBuilder<>((int[][]) null, (float[]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // This is the standard double-checked path, which keeps construction to a single parser
        // per class.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(NameValue.class) {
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
