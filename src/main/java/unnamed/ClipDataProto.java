/*
 * A message made of a description, which stays null until it is set, and an item list that starts
 * as the shared empty list; its default instance is registered when the class initializes.
 */
package unnamed;

/** An Intent's ClipData as a message: its description and its items (ClipItemProto). */
public final class ClipDataProto extends ProtoMessage<ClipDataProto, MessageBuilder> implements Dispatchable {
  public static final ClipDataProto DEFAULT_INSTANCE = new ClipDataProto();

  static {
    registerDefaultInstance(ClipDataProto.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public ClipDescriptionProto description;
  public ProtoList items = ProtoArrayList.EMPTY;

  private ClipDataProto() {}
}
