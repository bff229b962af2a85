package unnamed;

/** Another name for {@link gua} (an optional value); every optional made here is one. */
public abstract class Optional<T> extends Optional2<T> {
  Optional() {
  }
}
