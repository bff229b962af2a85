/*
 * Wraps an iterable without copying it, so iteration always reflects the source's current
 * contents. from never wraps a FluentSequence twice, and iterable() returns that same source
 * object.
 */
package unnamed;

import java.util.Iterator;

/** An iterable with chained steps (Guava's FluentIterable). */
public final class FluentSequence<E> implements Iterable<E> {
  private final Iterable<E> source;

  private FluentSequence(Iterable<E> source) {
    this.source = source;
  }

  public static <E> FluentSequence<E> from(Iterable<E> source) {
    return source instanceof FluentSequence ? (FluentSequence<E>) source : new FluentSequence<>(source);
  }

  public Iterable<E> iterable() {
    return this.source;
  }

  @Override
  public Iterator<E> iterator() {
    return this.source.iterator();
  }
}
