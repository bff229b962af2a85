/*
 * A message made of a label, empty rather than null by default, and a MIME type list that starts
 * as the shared empty list; its default instance is registered when the class initializes.
 */
package unnamed;

/** A ClipData's description as a message: label and MIME types. */
public final class ClipDescriptionProto extends ProtoMessage<ClipDescriptionProto, MessageBuilder> implements Dispatchable {
  public static final ClipDescriptionProto DEFAULT_INSTANCE = new ClipDescriptionProto();

  static {
    registerDefaultInstance(ClipDescriptionProto.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public String label = "";
  public ProtoList mimeTypes = ProtoArrayList.EMPTY;

  private ClipDescriptionProto() {}
}
