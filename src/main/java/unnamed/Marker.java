/*
 * Another message without fields. Its class registers a default instance when it loads, and
 * dispatch returns that instance, new ones, a builder, a table with no entries, or a parser
 * created once on first request.
 */
package unnamed;

public final class Marker extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final Marker DEFAULT_INSTANCE = new Marker();

  static {
    ProtoMessage.registerDefaultInstance(Marker.class, DEFAULT_INSTANCE);
  }

  private Marker() {
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // null replaces the entry array, because this message describes no fields.
        return new MessageInfoTable(DEFAULT_INSTANCE, "", null);
      }
      case 4: {
        return new Marker();
      }
      case 5: {
        return new MessageBuilder<>((float[][]) null, (boolean[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Only the first caller that finds PARSER null builds a parser, and it does so under the
        // class lock. Later callers return the stored one.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(Marker.class) {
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
