/*
 * Holds a stage and start, end and elapsed millisecond values, and answers dynamicMethod calls
 * with schema info, new instances, a builder, the shared default or a parser. The parser is
 * created once and then cached.
 */
package unnamed;

public final class CounterRecord extends ProtoMessage<CounterRecord, Builder> implements Dispatchable {
  private static volatile Parser PARSER;
  public static final CounterRecord DEFAULT_INSTANCE = new CounterRecord();

  private CounterRecord() {}

  public  int bitField0;
  public  int stage;
  public  long startMillis;
  public  long endMillis;
  public  long elapsedMillis;

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        // Returns 1 for every instance without looking at any field.
        return (byte) 1;
      case 3:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 4:
        return new CounterRecord();
      case 5:
        return new Builder<>((char[]) null, (int[][]) null);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CounterRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        // Either the cached parser or the one this call just stored.
        return parser;
    }
    return null;
  }

  static {
    ProtoMessage.registerDefaultInstance(CounterRecord.class, DEFAULT_INSTANCE);
  }
}
