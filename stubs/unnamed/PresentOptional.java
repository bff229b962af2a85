// Stand-in for Guava's Present: an optional that holds its value in a readable field.
package unnamed;

public abstract class PresentOptional<T> extends Optional<T> {
  public T value;
}
