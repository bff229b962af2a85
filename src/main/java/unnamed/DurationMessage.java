/*
 * Holds a duration as whole seconds plus nanos; the default instance, with both at zero, is
 * created and registered when the class loads.
 */
package unnamed;

/** A span of time as seconds and nanos (the duration message). */
public final class DurationMessage extends ProtoMessage<DurationMessage, MessageBuilder> implements Dispatchable {
  public static final DurationMessage defaultInstance = new DurationMessage();
  public long seconds;
  public int nanos;

  static {
    registerDefaultInstance(DurationMessage.class, defaultInstance);
  }

  private DurationMessage() {}
}
