/*
 * Holds a name/value pair with a stage and a timestamp, and serves ProtoMessage's numbered
 * dynamicMethod calls. The class registers DEFAULT_INSTANCE on load, and method 7 hands out a
 * parser that is built only once.
 */
package unnamed;

public final class DeviceRecord extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final DeviceRecord DEFAULT_INSTANCE = new DeviceRecord();

  private DeviceRecord() {}

  public  String name = "";
  public  String value = "";
  public  int stage;
  public  long timestampMillis;

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 4:
        // Each call yields a separate instance with empty strings and zero numbers, while method 6
        // always returns the one shared default.
        return new DeviceRecord();
      case 5:
        return new MessageBuilder<>((byte[][][]) null, (float[]) null);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DeviceRecord.class) {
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
    ProtoMessage.registerDefaultInstance(DeviceRecord.class, DEFAULT_INSTANCE);
  }
}
