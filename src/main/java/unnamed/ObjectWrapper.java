/*
 * One-field holder set once; the constructor does not reject null.
 */
package unnamed;

/** Holds one value handed to a list's parts (an Optional that is always present). */
public final class ObjectWrapper {
  public final Object value;

  public ObjectWrapper(Object value) {
    this.value = value;
  }
}
