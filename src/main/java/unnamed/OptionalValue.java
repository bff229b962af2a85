package unnamed;

/** Another name for {@link gua} (an optional value). */
public abstract class OptionalValue<T> extends gua<T> {
  OptionalValue() {
  }
}
