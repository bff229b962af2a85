/*
 * Wraps a source list and a converter, converting elements only when they are read. Writes fall to
 * AbstractList, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list that converts each element when it is read (e.g. wire numbers to enums). */
public final class ConvertingList<F, T> extends AbstractList<T> {
  /** Converts one element of the underlying list. */
  public interface Converter<F, T> {
    T convert(F from);
  }

  private final List<F> fromList;
  private final Converter<F, T> converter;

  public ConvertingList(List<F> fromList, Converter<F, T> converter) {
    this.fromList = fromList;
    this.converter = converter;
  }

  @Override
  public T get(int index) {
    // Each call converts afresh and nothing is cached. Two reads of one index may give different
    // objects, and changes to the source list show through.
    return converter.convert(fromList.get(index));
  }

  @Override
  public int size() {
    return fromList.size();
  }
}
