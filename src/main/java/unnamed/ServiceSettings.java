/*
 * Top-level message that gathers ten nested settings messages, two lists and an enabled flag. Its
 * dispatch method a serves the initialized flag, message info naming ConfigSettings, new
 * instances, builders, the default instance and a lazily built parser.
 */
package unnamed;

public final class ServiceSettings extends GeneratedProtoMessage
    implements Dispatchable {
  /**
   * Public here, unlike the private bitField0 in several of the nested messages, so code outside
   * the class can read or change it.
   */
  public int bitField0;
  /**
   * All ten message fields start null; code that dereferences one before it is set gets a
   * NullPointerException.
   */
  public CacheDuration duration;
  public RetentionConfig fallback;
  public SettingsPreferences header;
  public ContentLabel label;
  public SyncIntervals location;
  public RetryPolicy retry;
  public TimeWindow schedule;
  public PollConfig timeout;
  public ExpiryWindow window;
  public MatchRules routing;
  /**
   * rules and version each start as the shared ProtoArrayList.EMPTY object.
   */
  public ProtoList rules = ProtoArrayList.EMPTY;
  public boolean enabled;
  public ProtoList version = ProtoArrayList.EMPTY;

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
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          ConfigSettings.class
        });
      }
      case 4: {
        return new ServiceSettings();
      }
      case 5: {
        return new MessageBuilder<>((short[][][]) null, (char[]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ServiceSettings.class) {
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

  private ServiceSettings() {
  }

  public static final ServiceSettings DEFAULT_INSTANCE;
  static {
    ServiceSettings defaultInstance = new ServiceSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(ServiceSettings.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
