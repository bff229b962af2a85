/*
 * Message type with no fields that registers its default instance when the class loads, so lookups
 * by class find it.
 */
package unnamed;

/** Primes' settings of the traces kept with a crash report. */
public final class CrashedTraceConfigs extends ProtoMessage<CrashedTraceConfigs, MessageBuilder> implements Dispatchable {
  public static final CrashedTraceConfigs DEFAULT_INSTANCE = new CrashedTraceConfigs();

  static {
    registerDefaultInstance(CrashedTraceConfigs.class, DEFAULT_INSTANCE);
  }

  private CrashedTraceConfigs() {}
}
