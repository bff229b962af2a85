/*
 * Message type with hour, minute and second ints and a long nanos field, all starting at zero;
 * dispatch method a returns its initialized flag, four-entry message info, instances, builders,
 * default instance and a shared parser.
 */
package unnamed;

public final class ClockTime extends GeneratedProtoMessage
    implements Dispatchable {
  public int hour;
  public int minute;
  public int second;
  public long nanos;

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
          ""
        });
      }
      case 4: {
        return new ClockTime();
      }
      case 5: {
        return new MessageBuilder<>((boolean[][][]) null, (byte[][]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Reading PARSER once into a local keeps the null check and the return on the same value.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ClockTime.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      // Request numbers other than 1 and 3 to 7 land here and return null.
      default: return null;
    }
  }

  private ClockTime() {
  }

  /**
   * Built once during class initialization; case 6 hands out this same object to every caller.
   */
  public static final ClockTime DEFAULT_INSTANCE;
  static {
    ClockTime defaultInstance = new ClockTime();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(ClockTime.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
