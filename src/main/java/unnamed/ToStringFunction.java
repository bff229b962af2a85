/*
 * Singleton that maps each input to its toString; a null input throws NullPointerException.
 */
package unnamed;

/** The function that maps a value to its toString(). */
public enum ToStringFunction implements Transformer<Object, String> {
  INSTANCE;

  @Override
  public String apply(Object input) {
    return input.toString();
  }
}
