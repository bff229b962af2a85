/*
 * A message with no fields. Its frozen default is registered when the class loads, and op 4 builds
 * others reflectively.
 */
package unnamed;

/** A message type named by EventMessage2; no code reads its fields, so it keeps none. */
public final class Ratio extends ProtoMessage<Ratio, MessageBuilder> implements Dispatchable {
  public static final Ratio DEFAULT_INSTANCE = new Ratio();

  static {
    registerDefaultInstance(Ratio.class, DEFAULT_INSTANCE);
  }

  private Ratio() {}
}
