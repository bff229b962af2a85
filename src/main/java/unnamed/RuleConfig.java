/*
 * Class loading registers the one shared, fieldless default instance, and the private constructor
 * stops other code from making more.
 */
package unnamed;

/** A message type named by ServiceSettings; no code reads its fields, so it keeps none. */
public final class RuleConfig extends ProtoMessage<RuleConfig, MessageBuilder> implements Dispatchable {
  public static final RuleConfig DEFAULT_INSTANCE = new RuleConfig();

  static {
    registerDefaultInstance(RuleConfig.class, DEFAULT_INSTANCE);
  }

  private RuleConfig() {}
}
