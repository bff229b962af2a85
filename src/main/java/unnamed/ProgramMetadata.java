/*
 * A message of six strings and an int, all starting empty or zero. Its frozen default is
 * registered when the class loads, and op 4 makes further instances.
 */
package unnamed;

/** The client's description that goes with a program request: its name, package, version, id, SDK level and nonce. */
public final class ProgramMetadata extends ProtoMessage<ProgramMetadata, MessageBuilder> implements Dispatchable {
  public static final ProgramMetadata DEFAULT_INSTANCE = new ProgramMetadata();
  public String name = "";
  public String packageName = "";
  public int bitField;
  public String version = "";
  public String digest = "";
  public String token = "";
  public String nonce = "";

  static {
    registerDefaultInstance(ProgramMetadata.class, DEFAULT_INSTANCE);
  }

  private ProgramMetadata() {}
}
