/*
 * Declares a message with no fields, whose only behaviour is its registered default instance and
 * the id-based dispatch. That dispatch returns a constant, a field table, new instances, a
 * builder, the default and a parser that is built once.
 */
package unnamed;

public final class EmptyTag extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final EmptyTag DEFAULT_INSTANCE = new EmptyTag();

  static {
    ProtoMessage.registerDefaultInstance(EmptyTag.class, DEFAULT_INSTANCE);
  }

  private EmptyTag() {
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // With no fields to describe, the table is given null instead of an object array.
        return new MessageInfoTable(DEFAULT_INSTANCE, "", null);
      }
      case 4: {
        return new EmptyTag();
      }
      case 5: {
        return new MessageBuilder<>((int[]) null, (char[][][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // The second check inside the synchronized block keeps two threads that both saw null from
        // creating separate parsers.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(EmptyTag.class) {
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
