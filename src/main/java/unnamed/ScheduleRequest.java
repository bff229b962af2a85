/*
 * Holds a scheduling request: a payload object, a TimeWindow2, a priority, a label and an interval
 * in minutes. The constructor sets a one-day interval by default. dynamicMethod describes seven
 * entries ending with AppInfo.class, alongside instances, a builder and a cached parser.
 */
package unnamed;

public final class ScheduleRequest extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final ScheduleRequest DEFAULT_INSTANCE = new ScheduleRequest();
  public Object payload;
  public TimeWindow2 window;
  private int bitField;
  public int priority;
  public String label_ = "";
  public int intervalMinutes;

  static {
    ProtoMessage.registerDefaultInstance(ScheduleRequest.class, DEFAULT_INSTANCE);
  }

  /**
   * 1440 minutes is 24 hours; priority starts at 0 and the label empty, while payload and window
   * stay null.
   */
  private ScheduleRequest() {
    this.priority = 0;
    this.label_ = "";
    this.intervalMinutes = 1440;
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    // For opCode 2, or any code outside 1 to 7, the result is null.
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", "", "", "", "", "", AppInfo.class};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new ScheduleRequest();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((boolean[]) null, (char[][][]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // A shared, lazily built parser; the locked re-read keeps it to one instance.
        var parser = PARSER;
        if (parser == null) {
          synchronized (ScheduleRequest.class) {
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
