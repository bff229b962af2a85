package unnamed;

/** Another name for {@link gua} (an optional value). */
public abstract class Optional<T> extends Optional2<T> {
  Optional() {
  }
}
