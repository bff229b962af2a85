/*
 * Groups four nested configuration messages (zoom, upload, sampling and a backup record) into one
 * message. The nested fields start null. dynamicMethod serves the default instance, new instances,
 * a builder, a MessageInfo and a shared, lazily created parser.
 */
package unnamed;

public final class CompositeConfig extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final CompositeConfig DEFAULT_INSTANCE = new CompositeConfig();
  /**
   * The constructor assigns none of the four message fields, so each stays null until set, and
   * readers must check for null.
   */
  public ZoomSettings primary;
  public UploadPolicy uploadPolicy;
  public SamplingConfig sampling;
  public BackupRecord fallback;
  private int bitField;

  static {
    ProtoMessage.registerDefaultInstance(CompositeConfig.class, DEFAULT_INSTANCE);
  }

  private CompositeConfig() {
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    // Results are defined only for opCode 1 and 3 to 7; opCode 2 and every other value return
    // null.
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", "", "", "", ""};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new CompositeConfig();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((byte[][][]) null, (boolean[][][]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        var parser = PARSER;
        // The parser is built on the first request and reused afterwards; the re-read inside the
        // synchronized block keeps a racing thread from replacing one already stored.
        if (parser == null) {
          synchronized (CompositeConfig.class) {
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
