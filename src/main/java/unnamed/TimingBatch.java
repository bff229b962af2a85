/*
 * Holds a stage, a time span, sent and total byte counts and a details list, and serves
 * dynamicMethod calls with schema info, new instances, a builder, the default or a cached parser.
 */
package unnamed;

public final class TimingBatch extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final TimingBatch DEFAULT_INSTANCE = new TimingBatch();

  private TimingBatch() {}

  public  int stage;
  public  long startMillis;
  public  long endMillis;
  public  long sentBytes;
  public  long totalBytes;
  public  int bitField;
  /**
   * Starts as the shared ProtoLists.EMPTY value, so a new message carries no details until the
   * field is replaced.
   */
  public  ProtoList details = ProtoLists.EMPTY;

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        // Apart from empty strings, the info array holds only TimingRecord.class.
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", TimingRecord.class});
      case 4:
        return new TimingBatch();
      case 5:
        return new MessageBuilder<>((byte[][]) null, (char[][]) null);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TimingBatch.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }

  static {
    ProtoMessage.registerDefaultInstance(TimingBatch.class, DEFAULT_INSTANCE);
  }
}
