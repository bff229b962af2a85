/*
 * Has only a shared DEFAULT_INSTANCE, registered under Hint.class at class load; the private
 * constructor stops any other instance from being made.
 */
package unnamed;

/** A message type named by ConfigMessage2, EventMessage2; no code reads its fields, so it keeps none. */
public final class Hint extends ProtoMessage<Hint, MessageBuilder> implements Dispatchable {
  public static final Hint DEFAULT_INSTANCE = new Hint();

  static {
    registerDefaultInstance(Hint.class, DEFAULT_INSTANCE);
  }

  private Hint() {}
}
