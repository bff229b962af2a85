/*
 * A message type with no fields; loading the class registers its shared default instance.
 */
package unnamed;

/** Primes' settings of the Perfetto traces recorded for janky frames. */
public final class JankPerfettoConfigs extends ProtoMessage<JankPerfettoConfigs, MessageBuilder> implements Dispatchable {
  public static final JankPerfettoConfigs DEFAULT_INSTANCE = new JankPerfettoConfigs();

  static {
    registerDefaultInstance(JankPerfettoConfigs.class, DEFAULT_INSTANCE);
  }

  private JankPerfettoConfigs() {}
}
