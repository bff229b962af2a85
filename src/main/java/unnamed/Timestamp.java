/*
 * Mutable message mirroring an Intent's parts, with a shared default instance registered at class
 * load.
 */
package unnamed;

/**
 * The message IntentDataCreator builds from an Intent (the name is the one its callers use): action,
 * data, type, flags, package, component, selector, clip data and categories.
 */
public final class Timestamp extends ProtoMessage<Timestamp, MessageBuilder> implements Dispatchable {
  public static final Timestamp DEFAULT_INSTANCE = new Timestamp();

  static {
    registerDefaultInstance(Timestamp.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  /**
   * String fields start empty, not null, so readers need no null check.
   */
  public String action = "";
  public String data = "";
  public String type = "";
  public int flags;
  public String packageName = "";
  public ComponentNameProto component;
  /**
   * A selector is itself a Timestamp, so the message can nest.
   */
  public Timestamp selector;
  public ClipDataProto clipData;
  public ProtoList categories = ProtoArrayList.EMPTY;

  private Timestamp() {}
}
