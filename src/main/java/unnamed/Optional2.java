package unnamed;

/** Another name for {@link gua} (an optional value), with Guava's factory names. */
public abstract class Optional2<T> extends OptionalValue<T> {
  Optional2() {
  }

  public static <T> Optional<T> of(T reference) {
    return h(reference);
  }

  public static <T> Optional<T> fromNullable(T nullableReference) {
    return g(nullableReference);
  }

  public static <T> Optional<T> absent() {
    return Absent.withType();
  }
}
