/*
 * An immutable pair: both fields are final and are set only in the constructor.
 */
package unnamed;

/** One binding of ProbeConfig.registry: the key of a class and the instance bound to it. */
public final class RegistryEntry {
  public final int key;
  public final Object value;

  public RegistryEntry(int key, Object value) {
    this.key = key;
    this.value = value;
  }
}
