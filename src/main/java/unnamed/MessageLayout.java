/*
 * Adds no state or behaviour; it only forwards to MessageInfo's constructor.
 */
package unnamed;

/** Alias of MessageInfo. */
public class MessageLayout extends MessageInfo {
  public MessageLayout(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
