/*
 * Holds a labeled stage with timing, byte counts, a completion flag, an error message and a retry
 * delay, and answers dynamicMethod calls with schema info, instances, a builder, the default or a
 * lazily cached parser.
 */
package unnamed;

public final class UsageSnapshot extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final UsageSnapshot DEFAULT_INSTANCE = new UsageSnapshot();

  private UsageSnapshot() {}

  /**
   * The string fields start as empty strings rather than null, and the numbers start at zero.
   */
  public  String label = "";
  public  int stage;
  public  long startMillis;
  public  long endMillis;
  public  long elapsedMillis;
  public  long totalBytes;
  public  long sentBytes;
  public  boolean complete;
  public  String errorMessage = "";
  public  long retryDelayMillis;

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", ""});
      case 4:
        return new UsageSnapshot();
      case 5:
        return new MessageBuilder<>((int[][]) null, (byte[]) null);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UsageSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        // The volatile read plus the re-check under the lock give every caller the same parser.
        return parser;
    }
    return null;
  }

  static {
    // Runs once when the class loads, after DEFAULT_INSTANCE already exists.
    ProtoMessage.registerDefaultInstance(UsageSnapshot.class, DEFAULT_INSTANCE);
  }
}
