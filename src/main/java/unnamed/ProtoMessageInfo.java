/*
 * A subclass of MessageInfo that passes all three arguments through unchanged.
 */
package unnamed;

/** Alias of MessageInfo. */
public class ProtoMessageInfo extends MessageInfo {
  public ProtoMessageInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
