/*
 * Middle type of the chain; its package-private constructor limits subclassing to this package.
 */
package unnamed;

/** Another name for {@link OptionalValue} (an optional value). */
public abstract class Optional2<T> extends OptionalValue<T> {
  Optional2() {
  }
}
