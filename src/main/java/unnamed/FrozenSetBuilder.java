package unnamed;

/** Another name for {@link ImmutableSetBuilder}. */
public class FrozenSetBuilder<E> extends ImmutableSetBuilder<E> {
  public FrozenSetBuilder() {
  }
}
