/*
 * A message with no fields. Its frozen default is registered when the class loads, and op 4 builds
 * others reflectively.
 */
package unnamed;

/** A message type named by EventMessage2; no code reads its fields, so it keeps none. */
public final class Range extends ProtoMessage<Range, MessageBuilder> implements Dispatchable {
  public static final Range DEFAULT_INSTANCE = new Range();

  static {
    registerDefaultInstance(Range.class, DEFAULT_INSTANCE);
  }

  private Range() {}
}
