/*
 * Keeps one shared instance, created at class load, which getEmpty always returns.
 */
package unnamed;

/** The extension registry under the name the storage code passes to a parse; always the empty one. */
public class ExtensionLookup extends ExtensionRegistry {
  private static final ExtensionLookup EMPTY = new ExtensionLookup();

  public static ExtensionLookup getEmpty() {
    return EMPTY;
  }
}
