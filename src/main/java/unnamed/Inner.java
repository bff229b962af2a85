/*
 * Registers one shared default instance when the class loads; the private constructor stops other
 * classes from making more.
 */
package unnamed;

/** A message type named by ConfigMessage2, Container, InboxThreadStorageImpl; no code reads its fields, so it keeps none. */
public final class Inner extends ProtoMessage<Inner, MessageBuilder> implements Dispatchable {
  public static final Inner DEFAULT_INSTANCE = new Inner();

  static {
    registerDefaultInstance(Inner.class, DEFAULT_INSTANCE);
  }

  private Inner() {}
}
