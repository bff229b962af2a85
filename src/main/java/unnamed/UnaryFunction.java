/*
 * Untyped one-argument function; callers cast the argument and the result themselves.
 */
package unnamed;

/** A function of one argument (Kotlin's Function1). */
public interface UnaryFunction {
  Object invoke(Object argument);
}
