/*
 * Subclass of RegularCardList that also keeps its element count in a public field. The shared
 * empty list wraps a zero-length array.
 */
package unnamed;

/** The array-backed immutable list that every {@link CardList} factory returns; {@link #count} is its element count. */
public final class CountedList<E> extends RegularCardList<E> {
  @SuppressWarnings("rawtypes")
  public static final CountedList EMPTY = new CountedList<>(new Object[0], 0);
  @SuppressWarnings("rawtypes")
  public static final CountedList INSTANCE = EMPTY;

  public final int count;

  CountedList(Object[] array, int count) {
    super(array, count);
    this.count = count;
  }
}
