/*
 * Holds flag, priority, version-range and count fields and serves ProtoMessage's dynamicMethod
 * calls. Method 4 yields new zeroed instances, method 6 yields the shared default, and method 7
 * yields a parser that is built once and then cached in PARSER.
 */
package unnamed;

public final class ConsentStatus extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final ConsentStatus DEFAULT_INSTANCE = new ConsentStatus();

  private ConsentStatus() {}

  public  int bitField;
  public  boolean enabled;
  public  boolean granted;
  public  int priority;
  public  int minVersion;
  public  int maxVersion;
  public  int attempts;
  public  int visibleCount;

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
      case 4:
        return new ConsentStatus();
      case 5:
        return new MessageBuilder<>((byte[][][]) null, (byte[][]) null, (byte[]) null);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ConsentStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Method numbers outside 1 and 3 to 7, including 2, reach this line and get null.
    return null;
  }

  static {
    // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order,
    // so the registered instance is never null.
    ProtoMessage.registerDefaultInstance(ConsentStatus.class, DEFAULT_INSTANCE);
  }
}
