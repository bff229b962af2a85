/*
 * Holds upload settings: an enabled flag, a byte cap and a last-seen time in milliseconds. The
 * constructor sets the cap and leaves the other fields at false and zero. dynamicMethod exposes
 * the default, new instances, a builder and a single parser.
 */
package unnamed;

public final class UploadPolicy extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final UploadPolicy DEFAULT_INSTANCE = new UploadPolicy();
  public long lastSeenMs;
  public boolean enabled;
  private int bitField;
  public long maxBytes;

  static {
    ProtoMessage.registerDefaultInstance(UploadPolicy.class, DEFAULT_INSTANCE);
  }

  private UploadPolicy() {
    // 300,000,000 bytes is 300 MB in decimal units; DEFAULT_INSTANCE is built here too, so it
    // carries the same cap.
    this.maxBytes = 300000000L;
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", "", "", ""};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new UploadPolicy();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((int[][]) null, (float[][]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The parser is created lazily: a lock-free volatile read first, then a build under the
        // class lock only if it is still missing.
        var parser = PARSER;
        if (parser == null) {
          synchronized (UploadPolicy.class) {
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
