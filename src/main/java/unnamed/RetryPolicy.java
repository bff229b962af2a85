/*
 * Message type with two int fields and an intervalSeconds long defaulting to 1800; its message
 * info includes EnumVerifiers.adTypeFilter, and dispatch method a serves the initialized flag,
 * message info, instances, builders, default instance and parser.
 */
package unnamed;

public final class RetryPolicy extends GeneratedProtoMessage
    implements Dispatchable {
  public int attempts;
  public int backoffMillis;
  /**
   * The only field with a nonzero start; attempts and backoffMillis begin at zero.
   */
  public long intervalSeconds = 1800L;

  // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 3: {
        // The array passes EnumVerifiers.adTypeFilter as an object, not a string, after its three
        // string entries.
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
          "",
          "",
          "",
          EnumVerifiers.adTypeFilter
        });
      }
      case 4: {
        return new RetryPolicy();
      }
      case 5: {
        return new MessageBuilder<>((float[][]) null, (short[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RetryPolicy.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        // Returned whether it was built here or by an earlier call.
        return parser;
      }
      default: return null;
    }
  }

  private RetryPolicy() {
  }

  public static final RetryPolicy DEFAULT_INSTANCE;
  static {
    RetryPolicy defaultInstance = new RetryPolicy();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(RetryPolicy.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
