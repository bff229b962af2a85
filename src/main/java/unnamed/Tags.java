/*
 * Fieldless message type whose only state is its shared default instance.
 */
package unnamed;

/** A message type named by ConfigMessage2, EventMessage2; no code reads its fields, so it keeps none. */
public final class Tags extends ProtoMessage<Tags, MessageBuilder> implements Dispatchable {
  public static final Tags DEFAULT_INSTANCE = new Tags();

  static {
    // Runs once, during class initialization.
    registerDefaultInstance(Tags.class, DEFAULT_INSTANCE);
  }

  private Tags() {}
}
