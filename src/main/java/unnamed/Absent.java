/*
 * The empty case of the Optional type, shared as one instance: queries report absence, get throws,
 * the or variants return the fallback but reject a null fallback, and transform stays absent.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/** The absent optional value ({@link OptionalValue}); one shared instance. */
public final class Absent<T> extends Optional<T> {
  /**
   * Raw so that one instance serves every element type; withType casts it, which never fails at
   * use because no value is ever read from it.
   */
  @SuppressWarnings("rawtypes")
  public static final Absent INSTANCE = new Absent<>();

  private Absent() {
  }

  @SuppressWarnings("unchecked")
  static <T> Optional<T> withType() {
    return (Optional<T>) INSTANCE;
  }

  @Override
  public boolean isPresent() {
    return false;
  }

  @Override
  public T get() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public T or(T defaultValue) {
    if (defaultValue == null) {
      throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
    }
    return defaultValue;
  }

  @SuppressWarnings("unchecked")
  @Override
  public OptionalValue<T> or(OptionalValue<? extends T> secondChoice) {
    // getClass() forces a NullPointerException on a null argument; otherwise the second choice
    // itself is returned as is.
    secondChoice.getClass();
    return (OptionalValue<T>) secondChoice;
  }

  @Override
  public T or(Supplier<? extends T> supplier) {
    // The supplier is called on every call; a null result raises NullPointerException instead of
    // being returned.
    T value = supplier.get();
    if (value == null) {
      throw new NullPointerException("use Optional.orNull() instead of a Supplier that returns null");
    }
    return value;
  }

  @Override
  public T orNull() {
    return null;
  }

  @Override
  public <V> Optional<V> transform(Function<? super T, V> function) {
    // Same null check on the function, which is never called because there is no value to give it.
    function.getClass();
    return withType();
  }

  @Override
  public Set<T> asSet() {
    return Collections.emptySet();
  }

  @Override
  public boolean equals(Object object) {
    // Identity comparison holds because readResolve collapses every deserialized copy back into
    // INSTANCE.
    return object == this;
  }

  @Override
  public int hashCode() {
    return 0x79a31aac;
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }

  /**
   * Returning the shared instance on deserialization keeps only one absent object in existence.
   */
  private Object readResolve() {
    return INSTANCE;
  }
}
