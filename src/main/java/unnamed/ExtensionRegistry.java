/*
 * Offers one shared registry under four accessor names, so call sites using any of them get the
 * same object.
 */
package unnamed;

/** The extension registry a parse is given; the runtime's encoding needs none, so there is one empty one. */
public class ExtensionRegistry {
  /**
   * Subclasses keep their own single instances, but every accessor here always returns this base
   * instance.
   */
  public static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry();

  public static ExtensionRegistry empty() {
    return EMPTY_REGISTRY;
  }

  public static ExtensionRegistry getDefault() {
    return EMPTY_REGISTRY;
  }

  public static ExtensionRegistry getEmptyRegistry() {
    return EMPTY_REGISTRY;
  }

  public static ExtensionRegistry getInstance() {
    return EMPTY_REGISTRY;
  }
}
