/*
 * Static factories pick the kind: of always builds a Present, absent always returns
 * Absent.withType(), and fromNullable chooses between them by null. Present, nested here, answers
 * every abstract query from its stored reference.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * An optional value (Guava's Optional): present (holding a non-null value) or absent. The real class
 * behind the names Optional2, Optional and Absent; every optional made is an {@link Optional}.
 */
public abstract class OptionalValue<T> implements Serializable {
  OptionalValue() {
  }

  public static <T> Optional<T> of(T reference) {
    // of(null) throws NullPointerException from the Present constructor.
    return new Present<T>(reference);
  }

  public static <T> Optional<T> fromNullable(T nullableReference) {
    return nullableReference == null ? Absent.<T>withType() : new Present<T>(nullableReference);
  }

  public static <T> Optional<T> absent() {
    return Absent.withType();
  }

  public abstract boolean isPresent();

  /** The value; throws IllegalStateException when absent. */
  public abstract T get();

  public abstract T or(T defaultValue);

  public abstract OptionalValue<T> or(OptionalValue<? extends T> secondChoice);

  public abstract T or(Supplier<? extends T> supplier);

  public abstract T orNull();

  public abstract <V> Optional<V> transform(Function<? super T, V> function);

  public abstract Set<T> asSet();

  /** The same as {@link #transform}. */
  public final <V> Optional<V> map(Function<? super T, V> function) {
    return transform(function);
  }

  /** The same value as a java.util.Optional. */
  public java.util.Optional<T> toJavaUtil() {
    // ofNullable maps a null from orNull to an empty java.util.Optional.
    return java.util.Optional.ofNullable(orNull());
  }

  /** Present holder of a non-null value. */
  static final class Present<T> extends PresentOptional<T> {
    private final T reference;

    Present(T reference) {
      if (reference == null) {
        throw new NullPointerException();
      }
      this.reference = reference;
      // The reference is stored twice, here and in the value field inherited from PresentOptional.
      this.value = reference;
    }

    @Override
    public boolean isPresent() {
      return true;
    }

    @Override
    public T get() {
      return reference;
    }

    @Override
    public T or(T defaultValue) {
      // A null default is rejected even though it would never be returned, so the misuse fails on
      // present values too.
      if (defaultValue == null) {
        throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
      }
      return reference;
    }

    @Override
    public OptionalValue<T> or(OptionalValue<? extends T> secondChoice) {
      // getClass only forces a NullPointerException for a null argument; otherwise the argument is
      // unused because this optional is present.
      secondChoice.getClass();
      return this;
    }

    @Override
    public T or(Supplier<? extends T> supplier) {
      supplier.getClass();
      return reference;
    }

    @Override
    public T orNull() {
      return reference;
    }

    @Override
    public <V> Optional<V> transform(Function<? super T, V> function) {
      V result = function.apply(reference);
      // A null result throws instead of giving an absent optional; for example, mapping "a" with s
      // -> null fails.
      if (result == null) {
        throw new NullPointerException("the Function passed to Optional.transform() must not return null.");
      }
      return new Present<V>(result);
    }

    @Override
    public Set<T> asSet() {
      return Collections.singleton(reference);
    }

    @Override
    public boolean equals(Object object) {
      // Only another Present with an equal reference matches, so a present optional never equals
      // an absent one.
      return object instanceof Present && reference.equals(((Present<?>) object).reference);
    }

    @Override
    public int hashCode() {
      // For example, a reference whose hash is 1 gives 0x598df91d.
      return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
      return "Optional.of(" + reference + ")";
    }
  }
}
