/*
 * The package-private constructor limits subclasses to this package.
 */
package unnamed;

/** Another name for {@link OptionalValue} (an optional value); every optional made is one. */
public abstract class Optional<T> extends Optional2<T> {
  Optional() {
  }
}
