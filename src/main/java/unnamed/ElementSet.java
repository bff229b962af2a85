/*
 * A set type that adds nothing of its own; its package-private constructor limits subclasses to
 * this package.
 */
package unnamed;

import java.util.Set;

/** Another name for {@link ImmutableSet}. */
public abstract class ElementSet<E> extends ImmutableSet<E> {
  ElementSet(Set<E> elements) {
    super(elements);
  }
}
