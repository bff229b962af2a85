package unnamed;

/** Alias of ExtensionRegistry. */
public class iyl extends ExtensionRegistry {
  public static final iyl EMPTY_REGISTRY = new iyl();

  public static iyl getInstance() {
    return EMPTY_REGISTRY;
  }

  public static iyl getEmptyRegistry() {
    return EMPTY_REGISTRY;
  }

  public static iyl a() {
    return (iyl) EMPTY_REGISTRY;
  }
}
