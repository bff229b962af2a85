/*
 * Message type with no fields. Its only job is registering its default instance when the class
 * loads, so lookups by class find it.
 */
package unnamed;

/** A message type named by Container; no code reads its fields, so it keeps none. */
public final class ContainerEntry extends ProtoMessage<ContainerEntry, MessageBuilder> implements Dispatchable {
  public static final ContainerEntry DEFAULT_INSTANCE = new ContainerEntry();

  static {
    registerDefaultInstance(ContainerEntry.class, DEFAULT_INSTANCE);
  }

  private ContainerEntry() {}
}
