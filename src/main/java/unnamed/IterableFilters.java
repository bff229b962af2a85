/*
 * Both methods copy eagerly into a new ArrayList, calling the predicate or function once per
 * element at call time, so later changes to the source are not seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/** Filtered and transformed copies of iterables (Guava's Iterables). */
public final class IterableFilters {
  private IterableFilters() {}

  public static <E> Iterable<E> filter(Iterable<E> source, Predicate<? super E> predicate) {
    List<E> list = new ArrayList<>();
    for (E element : source) {
      if (predicate.test(element)) {
        list.add(element);
      }
    }
    return list;
  }

  public static <F, T> Iterable<T> transform(Iterable<F> source, Function<? super F, ? extends T> function) {
    List<T> list = new ArrayList<>();
    for (F element : source) {
      // Any null the function returns is kept in the result.
      list.add(function.apply(element));
    }
    return list;
  }
}
