/*
 * A read-only list over an array whose first size slots hold the elements.
 */
package unnamed;

/** Another name for {@link CardList}, for the array-backed list; {@link #size} is its element count. */
public abstract class RegularCardList<E> extends ReadOnlyList<E> {
  @SuppressWarnings("rawtypes")
  public static final CountedList EMPTY = CountedList.EMPTY;

  final Object[] array;
  public final int size;

  RegularCardList(Object[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final E get(int index) {
    // Bounds are checked against size, not the array length. With an 8-slot array and size 3,
    // get(3) throws even though the slot exists.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    }
    return (E) array[index];
  }

  @Override
  public final int size() {
    return size;
  }
}
