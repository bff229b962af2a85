/*
 * Message holding a package name and a class name. It registers itself as its class's default
 * instance when the class loads.
 */
package unnamed;

/** An Intent's component as a message: package and class name. */
public final class ComponentNameProto extends ProtoMessage<ComponentNameProto, MessageBuilder> implements Dispatchable {
  public static final ComponentNameProto DEFAULT_INSTANCE = new ComponentNameProto();

  static {
    registerDefaultInstance(ComponentNameProto.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  /**
   * Both names start as empty strings rather than null.
   */
  public String packageName = "";
  public String className = "";

  private ComponentNameProto() {}
}
