/*
 * Holds a repeated samples field and a timeout in microseconds. The constructor sets an empty list
 * and a one-second timeout. dynamicMethod returns these through the default instance, fresh
 * instances, a builder or a parser created once.
 */
package unnamed;

public final class SamplingConfig extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final SamplingConfig DEFAULT_INSTANCE = new SamplingConfig();
  private int bitField;
  public ProtoList samples;
  public long timeoutMicros;

  static {
    ProtoMessage.registerDefaultInstance(SamplingConfig.class, DEFAULT_INSTANCE);
  }

  private SamplingConfig() {
    // 1,000,000 microseconds equals one second; samples starts as the shared ByteStrings.EMPTY, so
    // a new instance has a list rather than null.
    this.samples = ByteStrings.EMPTY;
    this.timeoutMicros = 1000000L;
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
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
        return new SamplingConfig();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((float[][][]) null, (short[]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // On the first call the parser is built under the class lock; the re-check stops a second
        // thread from overwriting it.
        var parser = PARSER;
        if (parser == null) {
          synchronized (SamplingConfig.class) {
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
