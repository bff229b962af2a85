/*
 * Creates its default instance in the field initializer before the static block registers it, so
 * registration never sees null.
 */
package unnamed;

/** A message type named by SessionReport; no code reads its fields, so it keeps none. */
public final class Trigger extends ProtoMessage<Trigger, MessageBuilder> implements Dispatchable {
  public static final Trigger DEFAULT_INSTANCE = new Trigger();

  static {
    registerDefaultInstance(Trigger.class, DEFAULT_INSTANCE);
  }

  private Trigger() {}
}
