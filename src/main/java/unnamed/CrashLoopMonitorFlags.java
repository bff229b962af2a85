/*
 * Message of crash-loop monitor settings, registered as its default instance when the class loads.
 */
package unnamed;

/** Primes' crash-loop monitor settings: on/off, sample rate, crash threshold, window size and crash cap. */
public final class CrashLoopMonitorFlags extends ProtoMessage<CrashLoopMonitorFlags, MessageBuilder> implements Dispatchable {
  public static final CrashLoopMonitorFlags DEFAULT_INSTANCE = new CrashLoopMonitorFlags();

  static {
    registerDefaultInstance(CrashLoopMonitorFlags.class, DEFAULT_INSTANCE);
  }

  public int bitField;
  /**
   * Every field starts at zero or false, so a fresh instance reads as off, with a sample rate of
   * zero and zero limits.
   */
  public boolean enabled;
  public float sampleRate;
  public int threshold;
  public int windowSize;
  public int maxCrashes;

  private CrashLoopMonitorFlags() {}
}
