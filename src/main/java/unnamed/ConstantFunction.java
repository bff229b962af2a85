/*
 * Function that returns the value given at construction for every input, null input included. A
 * null value is returned as null.
 */
package unnamed;

import java.util.function.Function;

/** A function that ignores its input and gives the same value each time (Guava's Functions.constant). */
public final class ConstantFunction<T> implements Function<Object, T> {
  private final T value;

  public ConstantFunction(T value) {
    this.value = value;
  }

  @Override
  public T apply(Object input) {
    return this.value;
  }
}
