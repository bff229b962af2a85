package unnamed;

/** Another name for {@link gua} (an optional value); every optional made here is one. */
public abstract class OptionalValue<T> extends Optional<T> {
  OptionalValue() {
  }
}
