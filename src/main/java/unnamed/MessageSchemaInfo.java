/*
 * A subclass with no members beyond a constructor that passes everything to MessageInfo.
 */
package unnamed;

/** Alias of MessageInfo. */
public class MessageSchemaInfo extends MessageInfo {
  public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
