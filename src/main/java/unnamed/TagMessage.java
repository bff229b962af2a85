/*
 * Fieldless message type with a single shared default instance.
 */
package unnamed;

/** A message type named by GroupMessage2; no code reads its fields, so it keeps none. */
public final class TagMessage extends ProtoMessage<TagMessage, MessageBuilder> implements Dispatchable {
  public static final TagMessage DEFAULT_INSTANCE = new TagMessage();

  static {
    // Registers the default once, when the class is first initialized.
    registerDefaultInstance(TagMessage.class, DEFAULT_INSTANCE);
  }

  private TagMessage() {}
}
