package unnamed;

/** Another name for {@link gua} (an optional value), with Guava's factory names. */
public abstract class Optional2<T> extends gua<T> {
  Optional2() {
  }

  public static <T> OptionalValue<T> of(T reference) {
    return h(reference);
  }

  public static <T> OptionalValue<T> fromNullable(T nullableReference) {
    return g(nullableReference);
  }

  public static <T> OptionalValue<T> absent() {
    return Absent.withType();
  }
}
