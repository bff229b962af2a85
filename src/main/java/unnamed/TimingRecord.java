/*
 * Holds a stage with start and end milliseconds and serves ProtoMessage's dynamicMethod calls.
 * Method 7 builds the parser once under the class lock, and the static block registers
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class TimingRecord extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();

  private TimingRecord() {}

  public  int bitField;
  public  int stage;
  public  long startMillis;
  public  long endMillis;

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 4:
        return new TimingRecord();
      case 5:
        return new MessageBuilder<>((boolean[]) null, (short[]) null);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TimingRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Method numbers not handled above, including 2, return null.
    return null;
  }

  static {
    ProtoMessage.registerDefaultInstance(TimingRecord.class, DEFAULT_INSTANCE);
  }
}
