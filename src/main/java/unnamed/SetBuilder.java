/*
 * Adds nothing to ImmutableSetBuilder; all the building comes from the parent.
 */
package unnamed;

/** Another name for {@link ImmutableSetBuilder}. */
public class SetBuilder<E> extends ImmutableSetBuilder<E> {
  public SetBuilder() {
  }
}
