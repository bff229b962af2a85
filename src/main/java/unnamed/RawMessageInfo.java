/*
 * A subclass of MessageInfo that passes its three arguments through unchanged.
 */
package unnamed;

/** Alias of MessageInfo. */
public class RawMessageInfo extends MessageInfo {
  public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
