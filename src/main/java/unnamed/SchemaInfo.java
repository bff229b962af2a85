/*
 * The constructor passes all three arguments to MessageInfo unchanged.
 */
package unnamed;

/** Alias of MessageInfo. */
public class SchemaInfo extends MessageInfo {
  public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
