/*
 * A message type with no fields; its default instance comes from the field initializer and is
 * registered when the class initializes.
 */
package unnamed;

/** A message type named by LogBatch; no code reads its fields, so it keeps none. */
public final class ClientLogConfig extends ProtoMessage<ClientLogConfig, MessageBuilder> implements Dispatchable {
  public static final ClientLogConfig DEFAULT_INSTANCE = new ClientLogConfig();

  static {
    registerDefaultInstance(ClientLogConfig.class, DEFAULT_INSTANCE);
  }

  private ClientLogConfig() {}
}
