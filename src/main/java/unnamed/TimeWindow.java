/*
 * Message type with three ClockTime fields, two long millisecond values and an active flag;
 * dispatch method a serves the initialized flag, seven-entry message info, new instances,
 * builders, the default instance and a shared parser.
 */
package unnamed;

public final class TimeWindow extends GeneratedProtoMessage
    implements Dispatchable {
  public int bitField0;
  /**
   * All three ClockTime fields begin null; no instance is created for them here.
   */
  public ClockTime startTime;
  public ClockTime endTime;
  public ClockTime nextTime;
  public long durationMillis;
  /**
   * Starts true, so a fresh instance is active before anything is set.
   */
  public boolean active = true;
  /**
   * Starts at Long.MAX_VALUE, the largest long, while durationMillis starts at zero.
   */
  public long deadlineMillis = Long.MAX_VALUE;

  // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 3: {
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
          "",
          "",
          "",
          "",
          "",
          "",
          ""
        });
      }
      case 4: {
        return new TimeWindow();
      }
      case 5: {
        return new MessageBuilder<>((int[][]) null, (int[]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TimeWindow.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: return null;
    }
  }

  private TimeWindow() {
  }

  public static final TimeWindow DEFAULT_INSTANCE;
  static {
    TimeWindow defaultInstance = new TimeWindow();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(TimeWindow.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
