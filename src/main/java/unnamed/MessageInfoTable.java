/*
 * Adds nothing; the constructor forwards all three arguments to MessageInfo.
 */
package unnamed;

/** Alias of MessageInfo. */
public class MessageInfoTable extends MessageInfo {
  public MessageInfoTable(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
