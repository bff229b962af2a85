/*
 * An empty protobuf message. Its shared default instance is registered with the message runtime
 * when the class loads, so lookups by class find it.
 */
package unnamed;

/** A message type named by Session2; no code reads its fields, so it keeps none. */
public final class SessionEntry extends ProtoMessage<SessionEntry, MessageBuilder> implements Dispatchable {
  public static final SessionEntry DEFAULT_INSTANCE = new SessionEntry();

  static {
    registerDefaultInstance(SessionEntry.class, DEFAULT_INSTANCE);
  }

  private SessionEntry() {}
}
