/*
 * The frozen default is registered when the class loads. With no hook override, op 4 builds
 * instances reflectively through the private constructor.
 */
package unnamed;

/** A message type named by PrimesConfig; no code reads its fields, so it keeps none. */
public final class ProtoPayload extends ProtoMessage<ProtoPayload, MessageBuilder> implements Dispatchable {
  public static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();

  static {
    registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
  }

  private ProtoPayload() {}
}
