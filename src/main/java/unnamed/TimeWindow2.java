/*
 * Holds a time window as start and end strings; ScheduleRequest carries one in its window field.
 * dynamicMethod serves the registered default, new instances, a builder, a three-entry MessageInfo
 * and a lazily created parser.
 */
package unnamed;

public final class TimeWindow2 extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final TimeWindow2 DEFAULT_INSTANCE = new TimeWindow2();
  private int bitField;
  /**
   * Both ends are kept as text; this class neither parses them nor checks that start comes before
   * end.
   */
  public String start = "";
  public String end = "";

  static {
    ProtoMessage.registerDefaultInstance(TimeWindow2.class, DEFAULT_INSTANCE);
  }

  private TimeWindow2() {
    this.start = "";
    this.end = "";
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    // opCode 2, and codes beyond 7, fall through to default and return null.
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", "", ""};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new TimeWindow2();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((short[]) null, (short[]) null, (byte[]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Created once and reused; the second check under the lock avoids storing two parsers.
        var parser = PARSER;
        if (parser == null) {
          synchronized (TimeWindow2.class) {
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
