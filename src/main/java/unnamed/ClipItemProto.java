/*
 * A message whose three string fields start empty rather than null and whose intent field stays
 * null until it is set; its default instance is registered when the class initializes.
 */
package unnamed;

/** One ClipData item as a message: HTML text, intent, text and URI. */
public final class ClipItemProto extends ProtoMessage<ClipItemProto, MessageBuilder> implements Dispatchable {
  public static final ClipItemProto DEFAULT_INSTANCE = new ClipItemProto();

  static {
    registerDefaultInstance(ClipItemProto.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public String htmlText = "";
  public Timestamp intent;
  public String text = "";
  public String uri = "";

  private ClipItemProto() {}
}
