/*
 * An empty protobuf message. Its default instance is registered when the class loads, so the
 * runtime can find it by class.
 */
package unnamed;

/** A message type named by RegionMessage; no code reads its fields, so it keeps none. */
public final class SubMessage extends ProtoMessage<SubMessage, MessageBuilder> implements Dispatchable {
  public static final SubMessage DEFAULT_INSTANCE = new SubMessage();

  static {
    registerDefaultInstance(SubMessage.class, DEFAULT_INSTANCE);
  }

  private SubMessage() {}
}
