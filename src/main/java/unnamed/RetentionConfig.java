/*
 * Holds a retention limit as an age in seconds and a count, with non-zero defaults set by the
 * constructor. dynamicMethod exposes those defaults through the registered DEFAULT_INSTANCE, along
 * with new instances, a builder and a cached parser.
 */
package unnamed;

public final class RetentionConfig extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final RetentionConfig DEFAULT_INSTANCE = new RetentionConfig();
  public int bitField;
  public long maxAgeSeconds;
  public int maxCount;

  static {
    ProtoMessage.registerDefaultInstance(RetentionConfig.class, DEFAULT_INSTANCE);
  }

  /**
   * 3600 seconds is one hour. DEFAULT_INSTANCE is built through this constructor, so it carries
   * both defaults too.
   */
  private RetentionConfig() {
    this.maxAgeSeconds = 3600L;
    this.maxCount = 14;
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    // The switch sees opCode minus one, so opCode 6 returns DEFAULT_INSTANCE and opCode 7 returns
    // the parser.
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", "", ""};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new RetentionConfig();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((float[][][]) null, (short[][][]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The parser is made on the first call and returned by every later one; the second check
        // under the lock prevents a duplicate.
        var parser = PARSER;
        if (parser == null) {
          synchronized (RetentionConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        return null;
      }
    }
  }

}
