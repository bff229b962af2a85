/*
 * Message type with an enabled flag and a float scale defaulting to 1.0; dispatch method a returns
 * the initialized flag, three-entry message info, new instances, builders, the default instance
 * and a lazily built parser.
 */
package unnamed;

public final class ZoomSettings extends GeneratedProtoMessage
    implements Dispatchable {
  private int bitField0;
  public boolean enabled;
  /**
   * Starts at 1.0F rather than 0, so new instances, DEFAULT_INSTANCE included, carry that scale
   * while enabled is false.
   */
  public float scale = 1.0F;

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
          ""
        });
      }
      case 4: {
        return new ZoomSettings();
      }
      case 5: {
        return new MessageBuilder<>((boolean[][][]) null, (byte[][][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ZoomSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      // Unhandled request numbers yield null.
      default: return null;
    }
  }

  private ZoomSettings() {
  }

  public static final ZoomSettings DEFAULT_INSTANCE;
  static {
    // Built during class initialization, before any call to a can return it.
    ZoomSettings defaultInstance = new ZoomSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(ZoomSettings.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
