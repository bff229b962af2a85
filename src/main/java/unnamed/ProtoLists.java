/*
 * A subclass of ProtoArrayList whose EMPTY hides the parent's. frozen() returns this, so the cast
 * holds. addAll stops at the first null and keeps the elements added before it.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class ProtoLists<E> extends ProtoArrayList<E> {
  public static final ProtoLists EMPTY = (ProtoLists) new ProtoLists().frozen();
  public static final ProtoLists EMPTY_LIST = EMPTY;

  /** Adds values to list (a repeated field being built). */
  public static <T> void addAll(Iterable<T> values, java.util.List<? super T> list) {
    for (T value : values) {
      if (value == null) {
        throw new NullPointerException("Element is null");
      }
      list.add(value);
    }
  }
}
