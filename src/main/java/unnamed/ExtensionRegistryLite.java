/*
 * getEmptyRegistry here hides the base method and returns this class's own instance, not
 * EMPTY_REGISTRY.
 */
package unnamed;

/** The lite name of the extension registry. */
public class ExtensionRegistryLite extends ExtensionRegistry {
  private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

  public static ExtensionRegistryLite getEmptyRegistry() {
    return EMPTY;
  }
}
