/*
 * A subclass of ExtensionRegistry that adds no state. Both getters return the same shared
 * instance, created when the class loads.
 */
package unnamed;

/** Alias of ExtensionRegistry. */
public class ProtoExtensionRegistry extends ExtensionRegistry {
  public static final ProtoExtensionRegistry EMPTY_REGISTRY = new ProtoExtensionRegistry();

  public static ProtoExtensionRegistry getInstance() {
    return EMPTY_REGISTRY;
  }

  public static ProtoExtensionRegistry getEmptyRegistry() {
    return EMPTY_REGISTRY;
  }
}
