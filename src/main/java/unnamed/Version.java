/*
 * Message type whose name starts as "", never null, with its default registered at class
 * initialization.
 */
package unnamed;

/** The header message of a Handshake; callers read its name. */
public final class Version extends ProtoMessage<Version, MessageBuilder> implements Dispatchable {
  public static final Version DEFAULT_INSTANCE = new Version();
  public String name = "";

  static {
    registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
  }

  private Version() {}
}
