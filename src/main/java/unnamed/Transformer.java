/*
 * Adds nothing to MessageConverter but apply's declaration; INSTANCE is the shared
 * ToStringFunction singleton.
 */
package unnamed;

/** A function from F to T (Guava's Function); {@link #INSTANCE} maps a value to its toString(). */
public interface Transformer<F, T> extends MessageConverter<F, T> {
  Transformer<Object, String> INSTANCE = ToStringFunction.INSTANCE;

  @Override
  T apply(F input);
}
