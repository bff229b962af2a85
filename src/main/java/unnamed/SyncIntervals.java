/*
 * Holds sync timing values, a task list and router settings. The constructor gives the three
 * interval fields non-zero defaults and an empty task list, and routerHosts starts empty through
 * its initialiser. dynamicMethod returns instances, a builder, the default instance or a parser
 * built once.
 */
package unnamed;

public final class SyncIntervals extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final SyncIntervals DEFAULT_INSTANCE = new SyncIntervals();
  public int revision;
  public long shortIntervalMs;
  public long longIntervalMs;
  public long retryIntervalMs;
  public ProtoList tasks;
  // The simple login settings: bit 1 marks the alarm frequency set, bit 2 the router recheck delay.
  public int presenceBits;
  public long alarmFrequencySeconds;
  /**
   * Initialised at its declaration rather than in the constructor, but with the same shared
   * ByteStrings.EMPTY, so no new instance starts with a null host list.
   */
  public ProtoList<String> routerHosts = ByteStrings.EMPTY;
  public long routerRecheckDelaySeconds;
  public long successfulAttemptIntervalSeconds;

  static {
    ProtoMessage.registerDefaultInstance(SyncIntervals.class, DEFAULT_INSTANCE);
  }

  /**
   * The defaults are 1500, 43200 and 14400; revision, presenceBits and the alarm and router values
   * stay zero until set.
   */
  private SyncIntervals() {
    this.shortIntervalMs = 1500L;
    this.longIntervalMs = 43200L;
    this.retryIntervalMs = 14400L;
    this.tasks = ByteStrings.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        // Five entries are passed to MessageInfo together with the default instance.
        Object[] objects = {"", "", "", "", ""};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new SyncIntervals();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((short[][][]) null, (int[][]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The volatile field is read first, and the parser is built under the lock only if it is
        // still null.
        var parser = PARSER;
        if (parser == null) {
          synchronized (SyncIntervals.class) {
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
