package unnamed;

public final class FeatureFlags extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final FeatureFlags DEFAULT_INSTANCE = new FeatureFlags();

  private FeatureFlags() {}

  /** Whether a thread's options are copied from its proto; the flag keeps its default, off, as no flag server overrides it here. */
  public static boolean isOptionsEnabled() {
    return false;
  }

  /** The flag OnlineInsightsFetcherFactory reads before making the fetcher; it keeps its default, off, as no flag server overrides it here. */
  public static Boolean enabled() {
    return Boolean.FALSE;
  }

  public  int version;
  private  int mode;

  private byte initialized = 2;

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return this.initialized;
      case 3:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 4:
        return new FeatureFlags();
      case 5:
        return new MessageBuilder<>((float[][][]) null, (int[]) null);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (FeatureFlags.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Any other method records the memoized initialization state.
        byte b = (byte) 1;
        this.initialized = arg == null ? (byte) 0 : b;
        return null;
    }
  }

  static {
    ProtoMessage.registerDefaultInstance(FeatureFlags.class, DEFAULT_INSTANCE);
  }
}
