/*
 * Loading the class registers its one shared, fieldless default instance with ProtoMessage. The
 * private constructor keeps other code from making more.
 */
package unnamed;

/** A message type named by ResourceRef; no code reads its fields, so it keeps none. */
public final class ResourceLocation extends ProtoMessage<ResourceLocation, MessageBuilder> implements Dispatchable {
  public static final ResourceLocation DEFAULT_INSTANCE = new ResourceLocation();

  static {
    registerDefaultInstance(ResourceLocation.class, DEFAULT_INSTANCE);
  }

  private ResourceLocation() {}
}
